package app;

public final class R {
    public static final class attr {
        public static final int composerDoComposeSortOne = 2130969111;
        public static final int dropdownPositionOne = 2130968960;
        public static final int lazyStaggeredItemsFour = 2130969590;
        public static final int modelResource = 2130969719;
        public static final int translationAppearAnimator = 2130968734;
        public static final int imageRectHpb = 2130968634;
        public static final int fastDistinct = 2130968717;
        public static final int centre = 2130968799;
        public static final int keyMap = 2130968826;
        public static final int iconSize = 2130968928;
        public static final int maxEms = 2130969461;
        public static final int viewTopMarginAndGravity = 2130969720;
    }

    public static final class string {
        public static final int imageRectHpb = 2131886086;
        public static final int fastDistinct = 2131886087;
    }

    public static final class style {
        public static final int fastDistinct = 2131952058;
    }

    // Attribute id arrays and the indices of single attributes within them.
    public static final class styleable {
        public static final int agConnectServicesConfig = 0;
        public static final int accountChangeEventsResponse = 2;
        public static final int geometryGroupingsOne = 2;
        public static final int geometryGroupingsTwo = 4;
        public static final int platformTrustRootIndex = 0;
        public static final int animatedContentMinWidthOne = 7;
        public static final int apiBaseClientBuilder = 5;
        public static final int apiClientKey = 1;
        public static final int autoProtoEncoderDropped = 1;
        public static final int badge = 29;
        public static final int browserCredentialRequestBuilder = 8;
        public static final int cacheDrawModifierNode = 28;
        public static final int clickableElement = 2;
        public static final int colorSpaces = 1;
        public static final int componentDefinitionType = 2;
        public static final int composableLambdaJvm = 1;
        public static final int composerDoComposeSortOne = 10;
        public static final int composerCurrentProvidersOne = 5;
        public static final int deletion = 28;
        public static final int animatedVisibilityChangeOne = 19;
        public static final int animatedVisibilityChangeTwo = 21;
        public static final int animatedVisibilityChangeThree = 18;
        public static final int drawerState = 13;
        public static final int dropdownPositionOne = 2;
        public static final int emptyBuildDrawCacheParams = 1;
        public static final int focusEventModifierNode = 27;
        public static final int httpCode = 5;
        public static final int heightInLinesTwo = 1;
        public static final int iso8601Utils = 10;
        public static final int intrinsicMinHeightOne = 26;
        public static final int jsonParseException = 2;
        public static final int layoutNodeLambdaZero = 2;
        public static final int lazyLayoutBeyondBoundsInterval = 13;
        public static final int lazyListMeasuredItem = 3;
        public static final int lazyStaggeredItemsTwo = 3;
        public static final int lazyStaggeredItemsFour = 7;
        public static final int lazyStaggeredLaneInfo = 1;
        public static final int loaderManagerViewModel = 6;
        public static final int magnifierDebugInfoOne = 15;
        public static final int measuringIntrinsicsDefault = 10;
        public static final int memoized = 0;
        public static final int modalBottomSheetState = 24;
        public static final int modelResource = 14;
        public static final int modifierLocalConsumerDebugInfo = 6;
        public static final int modifierLocalManager = 11;
        public static final int multiParagraphKt = 13;
        public static final int navigationRailMenuView = 7;
        public static final int onSizeChangedDebugInfo = 5;
        public static final int optionalProviderLambdaZero = 25;
        public static final int optionalProviderLambdaOne = 22;
        public static final int optionalProviderLambdaTwo = 0;
        public static final int persistentOrderedMapKeys = 2;
        public static final int resourceIndex = 2;
        public static final int recomposerCompanion = 5;
        public static final int resultConvert = 1;
        public static final int retryStrategy = 0;
        public static final int rowColumnMeasureHelperResult = 4;
        public static final int safeBundle = 17;
        public static final int serviceStarter = 4;
        public static final int snapPositionInLayoutKt = 122;
        public static final int snapshotDoubleStateKt = 7;
        public static final int subcomponent = 0;
        public static final int systemUiBlackScrimmed = 13;
        public static final int tabLayoutPagerAdapterObserver = 1;
        public static final int transitionAnimateColor = 1;
        public static final int transitionCreateAnimationDispose = 16;
        public static final int trieNode = 17;
        public static final int typefaceResultAsync = 0;
        public static final int uiApplier = 11;
        public static final int viewCompositionDisposeOnDestroyed = 1;
        public static final int entryFour = 4;
        public static final int approach = 24;
        public static final int circularEasing = 15;
        public static final int defaultAlphaAndScaleSpring = 12;
        public static final int secondLineTailEasing = 22;
        public static final int valueProviders = 12;
        public static final int writeBytesMaximum = 2;
        public static final int realValue = 9;
        public static final int handleOffsets = 3;
        public static final int xyPrimaries = 20;
        public static final int appearanceAdjustment = 9;
        public static final int dragOrCancellation = 17;
        public static final int entryTwo = 2;
        public static final int beamBeats = 2;
        public static final int entrySix = 6;
        public static final int alignmentLines = 7;
        public static final int closeIconBounds = 1;
        public static final int itemDecorationsForChild = 119;
        public static final int composableLambdaEntry = 0;
        public static final int horizontalScrollRange = 3;
        public static final int foregroundConnection = 12;
        public static final int connectionSpecIndex = 8;
        public static final int anyGroupMarks = 6;
        public static final int invalidHostnameAsciiCodes = 21;
        public static final int copyTextRelease = 5;
        public static final int fromAnimator = 19;
        public static final int secondaryAnimatorProvider = 3;
        public static final int translationAppearAnimator = 0;
        public static final int entryNine = 9;
        public static final int authenticator = 17;
        public static final int encodedPath = 14;
        public static final int imageRectHpb = 1;
        public static final int entrySeven = 7;
        public static final int surfaceAttrib = 19;
        public static final int entryEleven = 11;
        public static final int foundBounds = 2;
        public static final int scanFinish = 2;
        public static final int rightFold = 10;
        public static final int exceptionSource = 6;
        public static final int parentRect = 0;
        public static final int entryEight = 8;
        public static final int accessibilityManager = 3;
        public static final int allClients = 19;
        public static final int beyondBoundsInfo = 4;
        public static final int bundleFromApp = 1;
        public static final int cacheable = 0;
        public static final int callingPid = 4;
        public static final int captureStatus = 18;
        public static final int charValue = 4;
        public static final int customParentForBadge = 23;
        public static final int defaultSenderId = 2;
        public static final int endX = 4;
        public static final int endY = 3;
        public static final int escapeKey = 1;
        public static final int favicon = 0;
        public static final int firstVisibleItem = 23;
        public static final int iKey = 10;
        public static final int itemIconSize = 0;
        public static final int keyMap = 0;
        public static final int lineHeightSpans = 14;
        public static final int mainAxisViewportSize = 12;
        public static final int consumedWindowInsets = 8;
        public static final int nrCsiRsrp = 2;
        public static final int nrCsiRsrq = 12;
        public static final int onNext = 7;
        public static final int opPackageName = 5;
        public static final int pageUp = 0;
        public static final int prefetcher = 11;
        public static final int shapeAppearanceModel = 8;
        public static final int stackFromEnd = 20;
        public static final int staticLayoutConstructor = 3;
        public static final int stringId = 4;
        public static final int tempsByHct = 6;
        public static final int textAfterCursor = 4;
        public static final int textEndPadding = 3;
        public static final int textMotion = 4;
        public static final int transitionName = 12;
        public static final int usePlatformDefaultWidth = 5;
        public static final int vKey = 10;
        public static final int touchPositionAbsolute = 3;
        public static final int webViewClassLoader = 5;
        public static final int windowBackground = 11;
        public static final int zoomOutKey = 0;
        public static final int deleteFramebuffers = 7;
        public static final int entryEighteen = 18;
        public static final int flag = 1;
        public static final int entryFifteen = 15;
        public static final int animators = 1;
        public static final int fastScroller = 13;
        public static final int modifierInit = 26;
        public static final int instantiation = 5;
        public static final int invocation = 9;
        public static final int duplex = 2;
        public static final int layoutRequested = 2;
        public static final int lockScreenSolved = 1;
        public static final int mainEntry86 = 86;
        public static final int firstEntry = 0;
        public static final int mainEntry118 = 118;
        public static final int mainEntry117 = 117;
        public static final int itemRemoved = 14;
        public static final int mainEntry120 = 120;
        public static final int bindViewHolder = 26;
        public static final int childAttachedToWindow = 0;
        public static final int dismiss = 20;
        public static final int layoutDirectionChanged = 15;
        public static final int preKeyEvent = 2;
        public static final int tooManyRedirects = 6;
        public static final int mainEntry123 = 123;
        public static final int query = 3;
        public static final int delayedPost = 0;
        public static final int mainEntry125 = 125;
        public static final int mainEntry124 = 124;
        public static final int recordModified = 6;
        public static final int drawableRegistration = 6;
        public static final int relocation = 0;
        public static final int keyValueRemoval = 11;
        public static final int resumption = 5;
        public static final int actionBarHideOffset = 7;
        public static final int animatedNavigationIcon = 1;
        public static final int challenge = 25;
        public static final int childrenDrawingCacheEnabled = 0;
        public static final int compatRippleBackground = 121;
        public static final int contentInvalid = 2;
        public static final int depth = 0;
        public static final int fabAlignmentMode = 13;
        public static final int hintEnabled = 16;
        public static final int hmsSdkVersionName = 20;
        public static final int iconSize = 3;
        public static final int intrinsicsLayoutDirection = 16;
        public static final int itemRippleColor = 18;
        public static final int itemTextAppearanceActive = 3;
        public static final int layerType = 21;
        public static final int cachedImage = 1;
        public static final int maxEms = 9;
        public static final int negativeButtonText = 1;
        public static final int resetBlock = 1;
        public static final int restoreState = 12;
        public static final int role = 8;
        public static final int spanStyles = 27;
        public static final int valueFrom = 116;
        public static final int versionName = 3;
        public static final int viewTopMarginAndGravity = 13;
        public static final int flowSnapshot = 15;
        public static final int intentSenderForResult = 0;
        public static final int smoothScroll = 4;
        public static final int lockTaskStop = 3;
        public static final int leadingEntry = 0;
        public static final int lookaheadCoordinates = 10;
        public static final int paragraphStyle = 3;
        public static final int defaultTween = 22;
        public static final int mainEntry126 = 126;
        public static final int contentObserverRemoval = 14;
        public static final int initialEntry = 0;
        public static final int notNullCheck = 1;
        public static final int availability = 5;
        public static final int thirdEntry = 2;
        public static final int fourthEntry = 3;
        public static final int headEntry = 0;
        public static final int[] attrIdsCentre = new int[]{2130968642, 2130968649, 2130968650, 2130968864, 2130968865,
                2130968866, 2130968867, 2130968868, 2130968869, 2130968908, 2130968929, 2130968930, 2130968961,
                2130969081, 2130969089, 2130969095, 2130969096, 2130969100, 2130969114, 2130969136, 2130969253,
                2130969395, 2130969448, 2130969456, 2130969457, 2130969579, 2130969583, 2130969702, 2130969716};
        public static final int[] attrIdsFast = new int[]{16842931};
        public static final int[] attrIdsPrint = new int[]{16843071};
        public static final int[] attrIdsHorizontal = new int[]{2130968642, 2130968649, 2130968781, 2130969081,
                2130969583, 2130969716};
        public static final int[] attrIdsSupport = new int[]{2130968990, 2130969120};
        public static final int[] attrIdsFallback = new int[]{16842994, 2130968712, 2130968715, 2130969242,
                2130969243, 2130969390, 2130969513, 2130969521};
        public static final int[] attrIdsBottom = new int[]{16843033, 2130969535, 2130969699, 2130969700};
        public static final int[] attrIdsHide = new int[]{16843074, 2130969693, 2130969694, 2130969695};
        public static final int[] attrIdsSwipe = new int[]{16842804, 16843117, 16843118, 16843119, 16843120,
                16843666, 16843667};
        public static final int[] attrIdsAuto = new int[]{16842804, 2130968636, 2130968637, 2130968638, 2130968639,
                2130968640, 2130968942, 2130968943, 2130968944, 2130968945, 2130968947, 2130968948, 2130968949,
                2130968950, 2130968965, 2130969023, 2130969059, 2130969068, 2130969162, 2130969235, 2130969626,
                2130969675};
        public static final int[] attrIdsMain = new int[]{16842839, 16842926, 2130968577, 2130968578, 2130968579,
                2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
                2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968613, 2130968615, 2130968616,
                2130968617, 2130968618, 2130968634, 2130968685, 2130968704, 2130968705, 2130968706, 2130968707,
                2130968708, 2130968717, 2130968718, 2130968734, 2130968745, 2130968794, 2130968795, 2130968796,
                2130968798, 2130968799, 2130968800, 2130968801, 2130968826, 2130968828, 2130968850, 2130968879,
                2130968926, 2130968927, 2130968928, 2130968932, 2130968937, 2130968954, 2130968955, 2130968958,
                2130968959, 2130968960, 2130969095, 2130969111, 2130969238, 2130969239, 2130969240, 2130969241,
                2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
                2130969252, 2130969421, 2130969422, 2130969423, 2130969447, 2130969449, 2130969461, 2130969463,
                2130969464, 2130969465, 2130969487, 2130969488, 2130969489, 2130969490, 2130969531, 2130969532,
                2130969590, 2130969649, 2130969651, 2130969652, 2130969653, 2130969655, 2130969656, 2130969657,
                2130969658, 2130969664, 2130969665, 2130969719, 2130969720, 2130969722, 2130969723, 2130969758,
                2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774,
                2130969775, 2130969776};
        public static final int[] attrIdsCustom = new int[]{2130968619};
        public static final int[] attrIdsExtended = new int[]{16843016, 2130968731, 2130968732, 2130968733};
        public static final int[] attrIdsCopy = new int[]{16843015, 2130968709, 2130968719, 2130968720};
        public static final int[] attrIdsShadow = new int[]{2130968631, 2130968632, 2130968668, 2130968793,
                2130968946, 2130969074, 2130969530, 2130969678};
        public static final int[] attrIdsLayoutBounds = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
                2130968930, 2130968935, 2130969336, 2130969509};
        public static final int[] attrIdsRootCa = new int[]{16843436, 16843437};
        public static final int[] attrIdsRelativeUrl = new int[]{16842766, 16842960, 16843156, 16843230, 16843231,
                16843232};
        public static final int[] attrIdsLazyItems = new int[]{16842754, 16842766, 16842960, 16843014, 16843156,
                16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968590,
                2130968610, 2130968612, 2130968621, 2130968863, 2130969106, 2130969107, 2130969403, 2130969507,
                2130969725};
        public static final int[] attrIdsDragMutex = new int[]{16842926, 16843052, 16843053, 16843054, 16843055,
                16843056, 16843057, 2130969454, 2130969573};
        public static final int[] attrIdsObserver = new int[]{16843126, 16843465, 2130969411};
        public static final int[] attrIdsDeepLink = new int[]{2130969413, 2130969419};
        public static final int[] attrIdsDetached = new int[]{16842804, 16842970, 16843039, 16843087, 16843088,
                16843296, 16843364, 2130968623, 2130968624, 2130968635, 2130968774, 2130968855, 2130968919,
                2130969076, 2130969080, 2130969088, 2130969108, 2130969165, 2130969458, 2130969459, 2130969484,
                2130969485, 2130969486, 2130969578, 2130969587, 2130969753, 2130969760};
        public static final int[] attrIdsFixed = new int[]{16842930, 16843126, 16843131, 16843362, 2130969448};
        public static final int[] attrIdsVertex = new int[]{16843044, 16843045, 16843074, 2130969512, 2130969534,
                2130969588, 2130969589, 2130969591, 2130969687, 2130969688, 2130969689, 2130969730, 2130969740,
                2130969741};
        public static final int[] attrIdsCredential = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
                16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969059, 2130969068,
                2130969626, 2130969675};
        public static final int[] attrIdsInvalidate = new int[]{16842927, 16843072, 2130968710, 2130968782,
                2130968783, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130969253,
                2130969255, 2130969329, 2130969337, 2130969392, 2130969393, 2130969448, 2130969579, 2130969581,
                2130969582, 2130969702, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711,
                2130969713, 2130969714};
        public static final int[] attrIdsInfinite = new int[]{16842752, 16842970, 2130969415, 2130969418,
                2130969677};
        public static final int[] attrIdsDeviceStorage = new int[]{16842964, 2130968651, 2130968652};
        public static final int[] attrIdsRawType = new int[]{16842960, 16842994, 16842995};
    }
}
