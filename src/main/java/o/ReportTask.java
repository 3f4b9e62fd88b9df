/*
 * Deferred error report: holds a code, a message and a cause from construction and, when run,
 * wraps them in an ErrorReport passed to the reporter's sink.
 */
package o;

public final class ReportTask implements Runnable {
    public final ErrorReporting.Reporter reporter;
    public final int code;
    public final String message;
    public final Throwable cause;

    @Override
    public final void run() {
        ErrorReporting.Reporter reporter2 = this.reporter;
        int i = this.code;
        String str = this.message;
        Throwable th = this.cause;
        reporter2.sink.report(new ErrorReport(i, str, th));
    }

    public ReportTask(ErrorReporting.Reporter reporter2, int i, String str, Throwable th) {
        this.reporter = reporter2;
        this.code = i;
        this.message = str;
        this.cause = th;
    }
}
