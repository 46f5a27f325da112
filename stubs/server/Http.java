/*
 * Part of the back-end stand-in (see StubServer): a minimal HTTP/1.1 server on a loopback socket, one
 * request per connection. It is used instead of com.sun.net.httpserver because that one rewrites response
 * header names ("currentPage" would go out as "Currentpage", and the legacy app reads the header by its
 * exact name).
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

final class Http {

    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    Http(int port, Consumer<Exchange> handler) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket c = socket.accept();
                    pool.execute(() -> serve(c, handler));
                } catch (IOException e) {
                    // closed
                }
            }
        }, "stub-server-accept");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    private static void serve(Socket c, Consumer<Exchange> handler) {
        try (c) {
            c.setSoTimeout(30_000);
            InputStream in = c.getInputStream();
            String[] line = readLine(in).split(" ");
            if (line.length < 2) return;
            Exchange ex = new Exchange();
            ex.method = line[0];
            if (line[1].startsWith("http://")) line[1] = line[1].substring(line[1].indexOf('/', 7) < 0 ? line[1].length() : line[1].indexOf('/', 7)); // a proxy's absolute form
            int q = line[1].indexOf('?');
            ex.path = q < 0 ? line[1] : line[1].substring(0, q);
            ex.rawQuery = q < 0 ? null : line[1].substring(q + 1);
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int i = h.indexOf(':');
                if (i > 0) ex.headers.computeIfAbsent(h.substring(0, i).trim().toLowerCase(), k -> new ArrayList<>()).add(h.substring(i + 1).trim());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if ("chunked".equalsIgnoreCase(ex.header("transfer-encoding"))) {
                for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0; n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                    body.write(in.readNBytes(n));
                    readLine(in);
                }
                readLine(in);
            } else if (!ex.header("content-length").isEmpty()) {
                body.write(in.readNBytes(Integer.parseInt(ex.header("content-length"))));
            }
            ex.body = body.toByteArray();
            handler.accept(ex);
            OutputStream out = c.getOutputStream();
            // Any status other than 200 goes out with the reason phrase "Error" (a 404 reads "404
            // Error"), where HTTP/1.1 servers usually send the standard phrase; clients are meant
            // to ignore the phrase.
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(ex.status).append(ex.status == 200 ? " OK" : " Error").append("\r\n");
            for (String[] h : ex.out) head.append(h[0]).append(": ").append(h[1]).append("\r\n");
            // The body is always sent whole with a Content-Length, never chunked, and Connection:
            // close tells the client the socket ends after this answer, where HTTP/1.1 keeps
            // connections open by default.
            head.append("Content-Length: ").append(ex.response.length).append("\r\nConnection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(ex.response);
            out.flush();
        } catch (Exception e) {
            // a broken connection ends the exchange
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch >= 0 && ch != '\n'; ch = in.read()) if (ch != '\r') b.write(ch);
        return b.toString(StandardCharsets.UTF_8);
    }

    /** One request and its answer. */
    static final class Exchange {
        String method, path, rawQuery;
        final Map<String, List<String>> headers = new HashMap<>();
        byte[] body;
        int status = 200;
        final List<String[]> out = new ArrayList<>();
        byte[] response = new byte[0];

        /** The first value of a request header (name in any case), "" if absent. */
        String header(String name) {
            List<String> v = headers.get(name.toLowerCase());
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        void addHeader(String name, String value) {
            out.add(new String[] {name, value});
        }

        void send(int code, String type, byte[] b) {
            status = code;
            addHeader("Content-Type", type);
            response = b;
        }
    }
}
