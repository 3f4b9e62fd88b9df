/*
 * Builds DataSink and DataSource wrappers over files, input streams and sockets, pairing each with
 * a StreamTimeout. File and stream variants get a new plain StreamTimeout. Socket variants create
 * a SocketStreamTimeout for that socket, give it to the wrapper as its timeout, then pass the
 * wrapper through that same timeout's sink or source method. A shared static Logger and a check
 * for AssertionErrors from a failed getsockname call sit alongside.
 */
package o;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Logger;

public final class Streams
{
    /**
     * Created once when the class loads and returned by every getLogger call.
     */
    private static final Logger logger = Logger.getLogger("okio.Okio");
    
    public static final Logger getLogger() {
        return Streams.logger;
    }
    
    public static final boolean isAndroidGetsocknameError(final AssertionError assertionError) {
        NullChecks.checkParameter(assertionError, "");
        // Stays false unless a cause is present and the message contains the marker text; an error
        // with a cause and the message "getsockname failed" yields true, but the same message with
        // a null cause yields false.
        boolean b = false;
        if (assertionError.getCause() != null) {
            final String message = assertionError.getMessage();
            boolean containsMarker = false;
            checkMessage: {
                if (message != null) {
                    if (CharSequences.contains(message, "getsockname failed", false)) {
                        containsMarker = true;
                        break checkMessage;
                    }
                }
                containsMarker = false;
            }
            if (containsMarker) {
                b = true;
            }
        }
        return b;
    }
    
    // The mask is not used; the append flag decides whether the file is truncated.
    public static DataSink sink(final File file, final boolean append, final int mask) throws FileNotFoundException {
        NullChecks.checkParameter(file, "");
        // Opening the stream here means a file that cannot be opened for writing throws
        // FileNotFoundException before any wrapper is built.
        final OutputStream stream = new FileOutputStream(file, append);
        NullChecks.checkParameter(stream, "");
        return (DataSink)new OutputStreamDataSink(stream, new StreamTimeout());
    }
    
    public static final DataSink appendingSink(final File file) throws FileNotFoundException {
        NullChecks.checkParameter(file, "");
        // Always opens in append mode, so the existing bytes are kept, giving the same result as
        // sink(file, true, mask).
        final OutputStream stream = new FileOutputStream(file, true);
        NullChecks.checkParameter(stream, "");
        return (DataSink)new OutputStreamDataSink(stream, new StreamTimeout());
    }
    
    public static final DataSink sink(final Socket socket) throws IOException {
        NullChecks.checkParameter(socket, "");
        // Created before the output stream is fetched, so that one timeout object both serves as
        // the wrapper's timeout and wraps it in the returned sink.
        final SocketStreamTimeout timeout = new SocketStreamTimeout(socket);
        final OutputStream outputStream = socket.getOutputStream();
        NullChecks.checkValue(outputStream, "");
        return timeout.sink((DataSink)new OutputStreamDataSink(outputStream, (StreamTimeout)timeout));
    }
    
    public static final DataSource source(final File file) throws FileNotFoundException {
        NullChecks.checkParameter(file, "");
        // Throws FileNotFoundException if the file is missing or cannot be opened for reading.
        final InputStream stream = new FileInputStream(file);
        NullChecks.checkParameter(stream, "");
        return (DataSource)new InputStreamDataSource(stream, new StreamTimeout());
    }
    
    public static final DataSource source(final InputStream inputStream) {
        NullChecks.checkParameter(inputStream, "");
        return (DataSource)new InputStreamDataSource(inputStream, new StreamTimeout());
    }
    
    public static final DataSource source(final Socket socket) throws IOException {
        NullChecks.checkParameter(socket, "");
        final SocketStreamTimeout timeout = new SocketStreamTimeout(socket);
        final InputStream inputStream = socket.getInputStream();
        // The stream comes from the socket rather than from the caller, so it is verified with
        // checkValue before use.
        NullChecks.checkValue(inputStream, "");
        return timeout.source((DataSource)new InputStreamDataSource(inputStream, (StreamTimeout)timeout));
    }
}
