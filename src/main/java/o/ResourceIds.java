/*
 * Holds integer resource IDs and attribute ID arrays as constants grouped in nested classes, and
 * no method here reads or combines them. Every array lists its IDs in ascending order with no
 * repeats. The index constants in StyleableAttrs and in the first part of Styleable name positions
 * in attributes and ATTRS, one constant for each position. The int fields are constant
 * expressions, so Java copies their values into any code that uses them, and a changed value takes
 * effect there only after recompiling; the arrays are not copied this way.
 */
package o;

/**
 * Resource IDs and styleable attribute indices.
 */
public final class ResourceIds {

    /**
     * Holds a single ID under the name value, read as ResourceIds.SingleId.value, and has no other
     * members.
     */
    public static final class SingleId {

        public static final int value = 2131951910;
    }

    /**
     * Has the same shape as SingleId, with one ID under the name value; 2130968728 here differs
     * from SingleId's 2131951910.
     */
    public static final class ItemIds {

        public static final int value = 2130968728;
    }

    /**
     * Pairs the attributes array with one index constant for each position from 0 to 12, so a
     * lookup reads attributes[indexN] rather than a bare number.
     */
    public static final class StyleableAttrs {

        /**
         * Thirteen ascending IDs. Inserting or removing an entry shifts every later position, and
         * each index constant from that point on would then point one slot off. Positions follow
         * array order, not numeric gaps: 2130968724 is absent, so index 4 holds 2130968723 and
         * index 5 holds 2130968725.
         */
        public static final int[] attributes = {
                16843071, 16843072, 2130968721, 2130968722, 2130968723,
                2130968725, 2130968726, 2130968727, 2130968870, 2130968871,
                2130968873, 2130968874, 2130968876
        };
        /**
         * attributes[indexEight] is 2130968870, which comes after the two smaller IDs at 0 and 1
         * and the six at 2 to 7.
         */
        public static final int indexEight = 8;
        public static final int indexSix = 6;
        public static final int indexFour = 4;
        /**
         * attributes[indexEleven] is 2130968874, and indexTen gives its neighbour 2130968873.
         */
        public static final int indexEleven = 11;
        public static final int indexNine = 9;
        public static final int indexTen = 10;
        public static final int indexOne = 1;
        public static final int indexTwo = 2;
        public static final int indexThree = 3;
        /**
         * attributes[indexZero] is 16843071, the smallest entry, since the array is sorted.
         */
        public static final int indexZero = 0;
        public static final int indexFive = 5;
        public static final int indexSeven = 7;
        /**
         * This is the largest valid index: with 13 entries, 12 reaches the last one, 2130968876,
         * and any index above 12 throws ArrayIndexOutOfBoundsException.
         */
        public static final int indexTwelve = 12;
    }

    /**
     * Two consecutive IDs: second is first plus one, 2131099698 and 2131099699.
     */
    public static final class TextIds {

        public static final int first = 2131099698;
        public static final int second = 2131099699;
    }

    /**
     * Holds one ID, CONTENT_LAYOUT, with no arrays or index constants.
     */
    public static final class Layout {
        public static final int CONTENT_LAYOUT = 2130969466;
    }

    /**
     * Three consecutive IDs that rise in the reverse of the order shown: SMALL is 2131165331,
     * MEDIUM is one more and LARGE is one more again.
     */
    public static final class Dimen {
        public static final int LARGE = 2131165333;
        public static final int MEDIUM = 2131165332;
        public static final int SMALL = 2131165331;
    }

    /**
     * Has no fields or methods, and its private constructor means only code inside ResourceIds
     * could create an instance.
     */
    public static final class Utils {
        private Utils() {
        }
    }

    /**
     * Holds two groups: the ATTRS array with ATTR_0 to ATTR_11 as its positions, then many
     * standalone int and int[] constants.
     */
    public static final class Styleable {
        /**
         * Twelve ascending IDs: three smaller ones at positions 0 to 2, then nine larger ones.
         * Valid indexes run from 0 to 11, and ATTR_0 to ATTR_11 cover each position exactly once.
         */
        public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969168, 2130969473, 2130969529, 2130969549};
        /**
         * ATTRS[ATTR_7] is 2130969022, the last of the five consecutive IDs from 2130969018 to
         * 2130969022 at positions 3 to 7.
         */
        public static final int ATTR_7 = 7;
        public static final int ATTR_6 = 6;
        /**
         * ATTRS[ATTR_10] is 2130969529, and ATTR_9 and ATTR_11 give its neighbours 2130969473 and
         * 2130969549.
         */
        public static final int ATTR_10 = 10;
        public static final int ATTR_9 = 9;
        public static final int ATTR_2 = 2;
        public static final int ATTR_3 = 3;
        public static final int ATTR_1 = 1;
        public static final int ATTR_8 = 8;
        public static final int ATTR_4 = 4;
        public static final int ATTR_11 = 11;
        public static final int ATTR_5 = 5;
        /**
         * ATTRS[ATTR_0] is 16842948, the smallest ID in the array.
         */
        public static final int ATTR_0 = 0;

        /**
         * From here on, values repeat across names. For example, 1 is shared by FabPosition,
         * ImageShaderF49vj9s, TopicsSubscriber, u and several others. A value therefore can't be
         * traced back to one name, and two such constants can't both be case labels in one switch,
         * because Java rejects duplicate labels.
         */
        public static final int AGConnectServicesConfig = 16;
        public static final int AccountChangeEventsResponse = 51;
        public static final int AndroidComposeViewAccessibilityDelegateCompatsortByGeometryGroupings1 = 20;
        public static final int AndroidComposeViewAccessibilityDelegateCompatsortByGeometryGroupings2 = 1;
        public static final int AndroidImageBitmap_androidKt = 2;
        public static final int AndroidPlatformCustomTrustRootIndex = 48;
        /**
         * Several constants equal 0, including Subcomponent, getMenuGravity, setIndicatorInset and
         * s, so comparing against 0 can't tell them apart.
         */
        public static final int AndroidPopup_androidKtLocalPopupTestTag1 = 0;
        public static final int AnimatedContentMeasurePolicyminIntrinsicWidth1 = 7;
        public static final int ApiBaseClientBuilder = 28;
        public static final int ApiClientKey = 54;
        public static final int AutoProtoEncoderDoNotUseEncoderLogEventDroppedEncoder = 58;
        public static final int BadgeeopBjH0 = 49;
        public static final int BridgeActivity = 8;
        public static final int BrowserPublicKeyCredentialRequestOptionsBuilder = 76;
        public static final int CacheDrawModifierNodeImpl = 50;
        public static final int ClickableElement = 77;
        public static final int ColorResourceHelper = 5;
        public static final int ColorSpaces = 73;
        public static final int ComponentDefinitionType = 104;
        public static final int ComposableLambdaN_jvmKt = 43;
        public static final int ComposerImpldoComposelambda38inlinedsortBy1 = 5;
        public static final int ComposerImplstartProviderscurrentProviders1 = 59;
        /**
         * Sixty-seven ascending IDs: nine smaller ones, then 58 larger ones, with valid indexes
         * from 0 to 66. The run from 2130969174 to 2130969204 is unbroken, but 2130969205 and
         * 2130969216 are skipped, so later positions fall short of their numeric offsets.
         */
        public static final int[] ISO8601Utils = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968669, 2130968670, 2130968671, 2130968730, 2130968860, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969331, 2130969335, 2130969341, 2130969345};
        public static final int DeleteKt = 23;
        public static final int DrawableWithAnimatedVisibilityChange1 = 68;
        public static final int DrawableWithAnimatedVisibilityChange2 = 67;
        public static final int DrawableWithAnimatedVisibilityChange3 = 69;
        public static final int DrawerState = 8;
        public static final int DropdownMenuPositionProvider1 = 9;
        public static final int EmptyBuildDrawCacheParams = 56;
        public static final int FabPosition = 1;
        public static final int FocusEventModifierNodeKt = 42;
        public static final int HTTP = 17;
        public static final int HeightInLinesModifierKtheightInLines2 = 15;
        public static final int ImageShaderF49vj9s = 1;
        public static final int IndexViewModel = 4;
        public static final int InfiniteAnimationPolicyKtwithInfiniteAnimationFrameMillis2 = 47;
        public static final int IntrinsicMeasureBlocksVerticalMinHeight1 = 98;
        public static final int JsonParseException = 4;
        public static final int LayoutNodeExternalSyntheticLambda0 = 55;
        public static final int LazyLayoutBeyondBoundsInfoInterval = 31;
        public static final int LazyListMeasuredItem = 3;
        public static final int LazyStaggeredGridDslKtitems10 = 29;
        public static final int LazyStaggeredGridDslKtitems21 = 45;
        public static final int LazyStaggeredGridDslKtitems41 = 0;
        public static final int LazyStaggeredGridLaneInfoCompanion = 30;
        public static final int LoaderManagerImplLoaderViewModel = 22;
        public static final int MagnifierKtmagnifierinlineddebugInspectorInfo1 = 52;
        public static final int MeasuringIntrinsicsDefaultIntrinsicMeasurable = 57;
        public static final int Memoized = 31;
        public static final int ModalBottomSheetStateCompanion = 45;
        public static final int ModelResource = 4;
        public static final int ModifierLocalConsumerKtmodifierLocalConsumerinlineddebugInspectorInfo1 = 52;
        public static final int ModifierLocalManager = 7;
        public static final int MultiParagraphKt = 33;
        public static final int NavControllerhandleDeepLink2 = 75;
        public static final int NavigationRailMenuView = 18;
        public static final int OnRemeasuredModifierKtonSizeChangedinlineddebugInspectorInfo1 = 59;
        public static final int OptionalProviderExternalSyntheticLambda0 = 15;
        public static final int OptionalProviderExternalSyntheticLambda1 = 14;
        public static final int OptionalProviderExternalSyntheticLambda2 = 20;
        public static final int ParameterHandlerRelativeUrl = 16;
        public static final int PersistentOrderedMapKeys = 38;
        public static final int PlatformLocaleDelegate = 3;
        public static final int PublicKeyCredentialDescriptor = 7;
        public static final int R = 46;
        public static final int RecomposerCompanion = 3;
        public static final int ResultConvert = 19;
        public static final int RetryStrategy = 32;
        public static final int RowColumnMeasureHelperResult = 63;
        public static final int SafeBundle = 92;
        public static final int SelectableTextAnnotatedStringElement = 1;
        public static final int ServiceStarter = 59;
        public static final int ShadowCompanion = 18;
        public static final int SnapPositionInLayoutKt = 84;
        public static final int SnapshotDoubleStateKt = 40;
        public static final int Subcomponent = 0;
        public static final int SwipeableDefaults = 53;
        public static final int SystemUiControllerKtBlackScrimmed1 = 4;
        public static final int TopicsSubscriber = 1;
        public static final int TransitionKtanimateColor1 = 82;
        public static final int TransitionKtcreateTransitionAnimation11invokeinlinedonDispose1 = 32;
        public static final int TrieNode = 11;
        public static final int TypefaceResultAsync = 20;
        public static final int UiApplier = 6;
        public static final int ViewCompositionStrategyDisposeOnLifecycleDestroyed = 0;
        public static final int WindowRecomposer_androidKtgetAnimationScaleFlowFor111 = 4;
        /**
         * a shares the value 60 with accessgetValueProvidersp and addInfoFromAnimator.
         */
        public static final int a = 60;
        public static final int accessapproach = 99;
        public static final int accessgetCircularEasingp = 12;
        public static final int accessgetDefaultAlphaAndScaleSpringp = 3;
        public static final int accessgetDragMutexp = 74;
        public static final int accessgetIsShowingLayoutBounds = 8;
        public static final int accessgetSecondLineTailEasingp = 36;
        public static final int accessgetTvInputHdmi4cp = 5;
        public static final int accessgetValueProvidersp = 60;
        public static final int accessgetWriteBytesMaximump = 56;
        public static final int accessget_realp = 6;
        public static final int accessupdateHandleOffsets = 13;
        public static final int accessxyPrimaries = 37;
        public static final int addInfoFromAnimator = 60;
        public static final int adjustAppearance = 27;
        public static final int awaitDragOrCancellationrnUCldI = 65;
        public static final int b = 61;
        public static final int beamBeats_I7lrPNgisInDirectionOfSearch = 41;
        public static final int bottomRight = 39;
        public static final int c = 63;
        public static final int calculateAlignmentLines = 18;
        public static final int calculateCloseIconBounds = 33;
        public static final int calculateItemDecorationsForChild = 79;
        public static final int colorResource = 2;
        public static final int composableLambda = 100;
        public static final int computeHorizontalScrollRange = 62;
        public static final int connectForeground = 70;
        public static final int connectionSpecs = 8;
        public static final int consumedVelocityQWom1Mo = 0;
        public static final int containsAnyGroupMarks = 23;
        public static final int containsInvalidHostnameAsciiCodes = 95;
        public static final int copyJdDtMQoui_text_release = 87;
        public static final int copyv2rsoowdefault = 22;
        public static final int createDeviceProtectedStorageContext = 48;
        public static final int createFromAnimator = 93;
        public static final int createSecondaryAnimatorProvider = 20;
        public static final int createTranslationAppearAnimator = 13;
        public static final int d = 68;
        /**
         * 109 ascending IDs with indexes from 0 to 108: 27 smaller ones, then 82 larger ones.
         * Skipped values such as 2130969052 make positions drift from numeric offsets: 2130969039
         * sits at index 34, and 2130969053 at index 47, not 48.
         */
        public static final int[] drawImageRectHPBpro0 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968669, 2130968670, 2130968671, 2130968730, 2130968860, 2130968941, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969384, 2130969385, 2130969429, 2130969436, 2130969743, 2130969745, 2130969759};
        public static final int e = 67;
        public static final int eglSurfaceAttrib = 76;
        public static final int f = 66;
        public static final int fastDistinctBy = 8;
        public static final int findBounds = 16;
        public static final int flushPendingCommands = 1;
        public static final int foldRight = 89;
        public static final int fromException = 35;
        public static final int fromParentRect = 21;
        public static final int g = 64;
        public static final int generateFallbackSpanStyle62GTOB8 = 29;
        public static final int getAccessibilityManagerui_release = 50;
        public static final int getAllClients = 39;
        public static final int getAutoScanTerminationThreshold = 62;
        public static final int getBeyondBoundsInfofoundation_release = 107;
        public static final int getBundleFromApp = 44;
        public static final int getCacheableui_text_release = 46;
        public static final int getCallingPid = 36;
        public static final int getCaptureStatus = 38;
        public static final int getCentere0LSkKk = 7;
        /**
         * Five ascending IDs, the last four consecutive from 2130969467 to 2130969470, with
         * indexes from 0 to 4.
         */
        public static final int[] getCenterEnd = {2130968861, 2130969467, 2130969468, 2130969469, 2130969470};
        public static final int getChar = 28;
        public static final int getCustomParentForBadge = 44;
        public static final int getDefaultSenderId = 26;
        public static final int getEnableExtraAssertions = 9;
        public static final int getEndX = 26;
        public static final int getEndY = 27;
        public static final int getEscapeEK5gGoQ = 83;
        public static final int getFavicon = 54;
        public static final int getFirstVisibleItem = 96;
        public static final int getHwCbgRootCA = 14;
        public static final int getIEK5gGoQ = 65;
        public static final int getItemIconSize = 2;
        /**
         * Ninety ascending IDs with indexes from 0 to 89. Twenty entries come before 2130969039,
         * which sits at index 20. Unlike drawImageRectHPBpro0, it includes 2130969166 and ends at
         * 2130969227.
         */
        public static final int[] getKeyMap = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968669, 2130968670, 2130968671, 2130968730, 2130968857, 2130968860, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969166, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969227};
        public static final int getLineHeightSpans = 17;
        public static final int getMainAxisViewportSize = 2;
        public static final int getMenuGravity = 0;
        public static final int getModifierLocalConsumedWindowInsets = 61;
        public static final int getNrCsiRsrp = 10;
        public static final int getNrCsiRsrq = 0;
        public static final int getObserver = 78;
        public static final int getOnNext = 64;
        public static final int getOpPackageName = 71;
        public static final int getPageUp = 13;
        public static final int getPrefetcherfoundation_release = 86;
        public static final int getRawTypeimpl = 58;
        public static final int getShapeAppearanceModel = 23;
        public static final int getStackFromEnd = 97;
        public static final int getStaticLayoutConstructor = 42;
        public static final int getStringId = 49;
        public static final int getSupportButtonTintMode = 25;
        public static final int getTempsByHct = 4;
        public static final int getTextAfterCursor = 19;
        public static final int getTextEndPadding = 53;
        public static final int getTextMotion = 3;
        public static final int getTransitionName = 24;
        public static final int getUnspecified0d7_KjUannotations = 7;
        public static final int getUsePlatformDefaultWidth = 2;
        public static final int getVEK5gGoQ = 26;
        /**
         * Eleven ascending IDs: nine consecutive from 16843552 to 16843560, then 16843770 and
         * 16843840. All of them also appear in drawImageRectHPBpro0, but at other positions;
         * 16843552 is index 0 here and index 14 there.
         */
        public static final int[] getVelocityCoefficient = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
        public static final int getValueOfTouchPositionAbsolute = 34;
        public static final int getWebViewClassLoader = 27;
        public static final int getWindowBackground = 25;
        public static final int getZoomOutEK5gGoQ = 81;
        public static final int glDeleteFramebuffers = 72;
        /**
         * 108 is the highest of these int values, and as an index it falls in range only for
         * drawImageRectHPBpro0 (0 to 108) and v (0 to 110).
         */
        public static final int glVertexAttrib1fv = 108;
        public static final int h = 72;
        public static final int hasFlag = 19;
        public static final int hideNow = 47;
        public static final int horizontalGradient8A3gB4 = 19;
        public static final int i = 73;
        public static final int initAnimators = 24;
        public static final int initFastScroller = 69;
        public static final int initializeModifier = 6;
        public static final int instantiate = 21;
        public static final int invoke0kLqBqw = 33;
        public static final int isAuto = 58;
        public static final int isCancelable = 3;
        public static final int isDuplex = 88;
        public static final int isLayoutRequested = 24;
        public static final int isLockScreenSolved = 9;
        public static final int isSpecifiedjoFl9Iannotations = 0;
        public static final int isSystemBarsVisible = 4;
        public static final int isTmpDetached = 84;
        public static final int j = 74;
        public static final int k = 78;
        public static final int l = 75;
        public static final int m = 81;
        public static final int n = 80;
        public static final int notifyItemRemoved = 27;
        public static final int o = 83;
        public static final int onBindViewHolder = 41;
        public static final int onChildAttachedToWindow = 1;
        public static final int onDismiss = 66;
        public static final int onLayoutDirectionChanged = 11;
        public static final int onPreKeyEventZmokQxo = 30;
        public static final int onTooManyRedirects = 80;
        public static final int p = 86;
        public static final int parseQuery = 103;
        public static final int postDelayed = 79;
        public static final int printStackTrace = 22;
        public static final int q = 88;
        public static final int r = 87;
        public static final int recordModifiedruntime_release = 62;
        public static final int registerDrawable = 24;
        public static final int relocationRequester = 57;
        public static final int removeKeyValue = 54;
        public static final int resume = 55;
        public static final int s = 0;
        public static final int setActionBarHideOffset = 5;
        public static final int setAnimatedNavigationIcon = 77;
        public static final int setChallenge = 43;
        public static final int setChildrenDrawingCacheEnabled = 21;
        public static final int setCompatRippleBackgroundIfNeeded = 85;
        public static final int setContentInvalid = 56;
        public static final int setDepthui_release = 55;
        public static final int setExtended = 10;
        public static final int setFabAlignmentModeAndReplaceMenu = 91;
        public static final int setHintEnabled = 94;
        public static final int setHmsSdkVersionName = 16;
        public static final int setIconSize = 10;
        public static final int setIndicatorInset = 0;
        public static final int setIntrinsicsLayoutDirectionfoundation_release = 28;
        public static final int setInvalidateTick = 12;
        public static final int setItemRippleColor = 90;
        public static final int setItemTextAppearanceActive = 1;
        public static final int setLayerType = 40;
        public static final int setMCachedImage = 106;
        public static final int setMaxEms = 1;
        public static final int setNativeStyle5YerkU = 4;
        public static final int setNegativeButtonText = 101;
        public static final int setPlaceOrderui_release = 3;
        public static final int setResetBlock = 57;
        public static final int setRestoreState = 85;
        public static final int setRolekuIjeqM = 22;
        public static final int setSpanStyles = 18;
        public static final int setValueFrom = 82;
        public static final int setVersionName = 5;
        public static final int setViewTopMarginAndGravity = 2;
        public static final int snapshotFlow = 34;
        public static final int startIntentSenderForResult = 61;
        public static final int startSmoothScroll = 6;
        public static final int stopLockTask = 25;
        public static final int t = 89;
        public static final int toLookaheadCoordinates = 5;
        public static final int toParagraphStyle = 21;
        public static final int toStringAsFixed = 102;
        public static final int tweendefault = 70;
        public static final int u = 1;
        public static final int unregisterContentObserver = 35;
        public static final int verifyNotNull = 17;
        public static final int whenAvailable = 37;
        public static final int x = 15;
        public static final int y = 23;
        public static final int z = 28;
        /**
         * 111 ascending IDs with indexes from 0 to 110. It matches drawImageRectHPBpro0 except
         * that it adds 16843189, 16843190 and 2130968924 and lacks 2130969759. Positions therefore
         * differ: 16843551 is index 15 here and 13 there, so an index valid for one array doesn't
         * carry over to the other.
         */
        public static final int[] v = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968669, 2130968670, 2130968671, 2130968730, 2130968860, 2130968924, 2130968941, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969384, 2130969385, 2130969429, 2130969436, 2130969743, 2130969745};
        /**
         * Two IDs, 2130968862 at index 0 and 2130969440 at index 1.
         */
        public static final int[] w = {2130968862, 2130969440};
        /**
         * Nine ascending IDs. 2130968908 is missing from the run from 2130968902 to 2130968910, so
         * 2130968909 sits at index 7.
         */
        public static final int[] finishScan = {2130968633, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909, 2130968910};
        /**
         * Six ascending IDs with indexes from 0 to 5; all but 2130969383 also appear in
         * drawImageRectHPBpro0.
         */
        public static final int[] TabLayoutPagerAdapterObserver = {2130968625, 2130968941, 2130969383, 2130969385, 2130969429, 2130969743};
        /**
         * Five ascending IDs, two smaller values followed by three larger ones, with indexes from
         * 0 to 4.
         */
        public static final int[] OpenEndRange = {16842972, 16843551, 2130969205, 2130969384, 2130969759};
        /**
         * Two IDs, 16842960 then 2130968861; the second is also getCenterEnd[0].
         */
        public static final int[] updateHintLocales = {16842960, 2130968861};
    }
}
