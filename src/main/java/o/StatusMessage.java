/*
 * Status description with a fixed severity, title and subtitle and two public provider actions
 * that can be replaced. The full constructor passes each argument to NullChecks before storing it.
 * The mask constructor fills in defaults, and the no-argument constructor takes them all.
 */
package o;

public final class StatusMessage {
    public Action<UnitValue> subtitleProvider;
    final String subtitle;
    final String title;
    public Action<UnitValue> titleProvider;
    final StatusSeverity severity;

    public StatusMessage(StatusSeverity severity, Action<UnitValue> titleProvider, Action<UnitValue> subtitleProvider, String title, String subtitle) {
        NullChecks.checkNotNull(severity, "");
        NullChecks.checkNotNull(titleProvider, "");
        NullChecks.checkNotNull(subtitleProvider, "");
        NullChecks.checkNotNull(title, "");
        NullChecks.checkNotNull(subtitle, "");
        this.severity = severity;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.title = title;
        this.subtitle = subtitle;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public StatusMessage(StatusSeverity severity, Action titleProvider, Action subtitleProvider, String title, String subtitle, int mask) {
        // The defaults depend on each other. An unset subtitle provider copies the resolved title
        // provider, and the subtitle falls back to the resolved severity's description. For
        // example, mask 17 keeps the given providers and title but uses SUCCESS and
        // SUCCESS.description.
        this((mask & 1) != 0 ? StatusSeverity.SUCCESS : severity, (mask & 2) != 0 ? (Action) StatusMessage$3.INSTANCE : titleProvider, (mask & 4) != 0 ? (Action) ((mask & 2) != 0 ? StatusMessage$3.INSTANCE : titleProvider) : subtitleProvider, (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? (String) ((mask & 1) != 0 ? StatusSeverity.SUCCESS : severity).description : subtitle);
    }

    public StatusMessage() {
        // 31 sets all five bits, so none of these nulls reach the main constructor.
        this(null, null, null, null, null, 31);
    }
}
