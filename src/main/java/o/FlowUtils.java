/*
 * Gathers static helpers over a coroutine-style stream library. stateIn derives buffer settings,
 * creates a mutable state seeded with the initial value, and launches a sharing coroutine that
 * feeds it. stateIn returns a read-only view tied to that job. The other helpers either wrap a
 * stream in an operator class or run a terminal collection that returns the suspension marker or
 * Unit.
 */
package o;

public final class FlowUtils {

  /**
   * Shares the given stream into a state holder that starts with {@code initialValue}
   * and is fed by a coroutine launched in {@code scope}.
   */
  public static final <T> StateStream<T> stateIn(
      Stream<? extends T> stream,
      LaunchScope scope,
      SharingMode started,
      T initialValue
  ) {
    SharingSupport.prepare();
    ChannelSupport.Factory factory = ChannelSupport.FACTORY;
    // The default capacity is raised to at least 1 and then reduced by one. For example, a default
    // of 64 gives 63, and a default of 0 or 1 gives 0.
    int capacity = ChannelSupport.Factory.defaultCapacity();
    if (1 >= capacity) {
      capacity = 1;
    }
    capacity--;
    SharingConfig config;
    configure: {
      // A channel-backed stream hands over its own upstream, context and buffer settings
      if (stream instanceof ChannelStream) {
        ChannelStream channelStream = (ChannelStream) stream;
        Stream upstream = channelStream.upstream();
        // With no upstream, the default configuration below is used with the original stream.
        if (upstream != null) {
          int channelCapacity = channelStream.capacity;
          // Any channel capacity other than -3, -2 or 0 replaces the computed one. For those three
          // values, the capacity becomes 0 when overflow is not SUSPEND or the capacity is 0.
          // Otherwise, for example -2 with SUSPEND, the computed value stays.
          if (channelCapacity != -3 && channelCapacity != -2 && channelCapacity != 0) {
            capacity = channelStream.capacity;
          } else if (channelStream.overflow != OverflowStrategy.SUSPEND || channelStream.capacity == 0) {
            capacity = 0;
          }
          OverflowStrategy overflow = channelStream.overflow;
          ExecutionContext context = channelStream.context;
          config = new SharingConfig<>(upstream, capacity, overflow, context);
          break configure;
        }
      }
      OverflowStrategy overflow = OverflowStrategy.SUSPEND;
      ExecutionContext context = EmptyExecutionContext.INSTANCE;
      config = new SharingConfig<>(stream, capacity, overflow, context);
    }
    MutableStateStream state = StateStreams.mutable(initialValue);
    ExecutionContext context = config.context;
    Stream upstream = config.upstream;
    MutableSharedStream shared = (MutableSharedStream) state;
    SharingMode.Companion companion = SharingMode.COMPANION;
    // Eager sharing starts with DEFAULT and every other mode starts UNDISPATCHED. The launched
    // block receives the sharing mode, upstream, target state and initial value.
    JobHandle job = Coroutines.launch(scope, context,
        RuntimeChecks.areEqual(started, SharingMode.Companion.eagerly())
            ? StartMode.DEFAULT : StartMode.UNDISPATCHED,
        new SharingBlock(started, upstream, shared, initialValue, null));
    // The read-only wrapper keeps the launched job. asStateStream below passes null instead.
    return (StateStream) new ReadOnlyStateStream<>((StateStream) state, job);
  }

  /**
   * Launches a coroutine in {@code scope} that collects the given stream.
   */
  public static final <T> JobHandle launchCollectIn(
      Stream<? extends T> stream,
      LaunchScope scope
  ) {
    return LaunchDefaults.launch(scope, null, null, new CollectBlock(stream, null), 3);
  }

  public static final <T> Stream<T> transformLatest(
      Stream<? extends T> stream,
      BinaryFunction<? super T, ? super ContinuationHandle<? super UnitValue>, ? extends Object> action
  ) {
    return (Stream) new TransformedStream(stream, action);
  }

  public static final <T> Object firstMatching(
      Stream<? extends T> stream,
      BinaryFunction<? super T, ? super ContinuationHandle<? super Boolean>, ? extends Object> predicate,
      ContinuationHandle<? super T> continuation
  ) {
    return StreamTerminals.firstMatching(stream, predicate, continuation);
  }

  public static final <T> SharedStream<T> asSharedStream(MutableSharedStream<T> stream) {
    // Wraps the mutable stream so callers receive only the read-only SharedStream view.
    return (SharedStream) new ReadOnlySharedStream<>((SharedStream) stream);
  }

  public static final <T> StateStream<T> asStateStream(MutableStateStream<T> state) {
    return (StateStream) new ReadOnlyStateStream<>((StateStream) state, null);
  }

  /**
   * Collects the stream, discarding every value.
   */
  public static final Object collect(
      Stream<?> stream,
      ContinuationHandle<? super UnitValue> continuation
  ) {
    // If collection suspends, the marker is passed back so the caller suspends too. Otherwise
    // completion is reported as Unit.
    Object result = stream.collect(NoOpCollector.INSTANCE, continuation);
    if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
      return result;
    }
    return UnitValue.INSTANCE;
  }

  /**
   * Collects the stream without buffering, restarting {@code action} for each new value.
   */
  public static final <T> Object collectLatest(
      Stream<? extends T> stream,
      BinaryFunction<? super T, ? super ContinuationHandle<? super UnitValue>, ? extends Object> action,
      ContinuationHandle<? super UnitValue> continuation
  ) {
    Stream latest = StreamOperators.mapLatest(stream, action);
    OverflowStrategy overflow = OverflowStrategy.SUSPEND;
    // Fusing with an empty context, capacity 0 and SUSPEND sets up the unbuffered collection.
    Object result = ((FusibleStream) latest)
        .fuse(EmptyExecutionContext.INSTANCE, 0, overflow)
        .collect(NoOpCollector.INSTANCE, continuation);
    // The two checks together return the suspension marker unchanged and Unit for any other
    // result.
    if (result != SuspendMarkers.COROUTINE_SUSPENDED) {
      result = UnitValue.INSTANCE;
    }
    if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
      return result;
    }
    return UnitValue.INSTANCE;
  }

  public static final <T> Stream<T> stream(
      BinaryFunction<? super StreamCollector<? super T>, ? super ContinuationHandle<? super UnitValue>, ? extends Object> block
  ) {
    return (Stream) new BlockStream<>(block);
  }

  public static final <T> Stream<T> withCount(Stream<? extends T> stream, int i) {
    return (Stream) new CountedStream(stream, i);
  }

  public static final <T> Stream<T> withPredicate(
      Stream<? extends T> stream,
      BinaryFunction<? super T, ? super ContinuationHandle<? super Boolean>, ? extends Object> predicate
  ) {
    return (Stream) new PredicateStream(stream, predicate);
  }
}
