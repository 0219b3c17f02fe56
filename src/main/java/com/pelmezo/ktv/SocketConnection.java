/*
 * Plain TCP connection that can be upgraded to TLS in place. open connects a socket to the URL's
 * host and port within the configured timeout and exposes its streams. prepare then layers an
 * SSLSocket over the same socket, checks the host name, waits for the handshake and switches read
 * and write to the encrypted streams. open must run before prepare, since prepare reuses callback,
 * socket, host and port.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SocketConnection implements MediaReader {
    public TransportContext callback;
    public String host;
    public int port;
    public Socket socket;
    public SSLSocket sslSocket;
    public InputStream input;
    public OutputStream output;

    @Override
    public void open(String url, TransportContext callback) throws IOException {
        try {
            this.callback = callback;
            TransportOptions options = this.callback.getOptions();
            long timeoutMillis = options.getTimeout().toMillis();
            URI parsedUrl = options.parseUri(url);
            this.host = parsedUrl.getHost();
            // getPort gives -1 when the URL has no explicit port. InetSocketAddress rejects that,
            // and the error is rethrown as IOException.
            this.port = parsedUrl.getPort();
            this.socket = new Socket();
            this.socket.setTcpNoDelay(true);
            // Buffer sizes are set before connect so they can apply to the connection; 2 * 1024 *
            // 1024 is 2 MiB in each direction.
            this.socket.setReceiveBufferSize(2 * 1024 * 1024);
            this.socket.setSendBufferSize(2 * 1024 * 1024);
            // A timeout of 0 means connect waits without a limit.
            this.socket.connect(new InetSocketAddress(this.host, this.port), (int) timeoutMillis);
            this.input = this.socket.getInputStream();
            this.output = this.socket.getOutputStream();
        } catch (Exception e) {
            // Any failure, including a bad URL or an unresolved host, surfaces as an IOException
            // that keeps the cause.
            throw new IOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        // The SSLSocket was created with autoClose true, so closing it also closes the underlying
        // socket.
        if (sslSocket != null) {
            sslSocket.close();
        } else {
            socket.close();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Reads from whichever stream is current: the plain stream after open, the TLS stream
        // after prepare. It returns -1 at end of stream.
        return this.input.read(buffer, offset, length);
    }

    @Override
    public void write(byte[] bytes, int length) throws IOException {
        // Always writes starting at offset 0 of bytes.
        this.output.write(bytes, 0, length);
    }

    @Override
    public void prepare() throws IOException {

        final TransportOptions options = this.callback.getOptions();
        final SSLSocketFactory socketFactory = options.getSslContext().getSocketFactory();
        final TimeValue2 timeout = options.getTimeout();

        // Wraps the already connected socket; host and port tell the TLS layer which server it is
        // talking to.
        this.sslSocket = (SSLSocket) socketFactory.createSocket(this.socket, this.host, this.port, true);
        this.sslSocket.setUseClientMode(true);
        final SSLParameters sslParameters = this.sslSocket.getSSLParameters();
        // The HTTPS identification algorithm makes the handshake check that the server certificate
        // matches host.
        sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
        this.sslSocket.setSSLParameters(sslParameters);

        final FutureResult<Object> handshakeComplete = new FutureResult<Object>();
        this.sslSocket.addHandshakeCompletedListener(new HandshakeCompletedListener() {
            public void handshakeCompleted(HandshakeCompletedEvent event) {
                handshakeComplete.set(null);
            }
        });
        // A handshake failure propagates out of prepare as an IOException. A timeout or
        // interruption while waiting on the future goes to callback.onError instead.
        this.sslSocket.startHandshake();
        try {
            handshakeComplete.get(timeout.toNanos(), TimeUnit.NANOSECONDS);
        } catch (final Exception e) {
            // The wait failure is reported but not thrown, so prepare still switches to the TLS
            // streams.
            this.callback.onError(e);
        }

        // From here on, read and write go through TLS.
        this.input = this.sslSocket.getInputStream();
        this.output = this.sslSocket.getOutputStream();
    }
}
