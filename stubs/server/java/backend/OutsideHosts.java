/*
 * Stand-in for the outside services that the code calls at fixed addresses (HOSTS), which can't be
 * had here: the base service of getBaseURL (register code, roles), PC sign-in, company search and
 * credit codes, law of the day, legal big data (getThird), order grabbing, the pay QR, invoice OCR
 * and the update config. BackendServer.start makes this the proxy of every host but loopback: this
 * port accepts CONNECT for HOSTS, answers that the tunnel is open and then speaks TLS as that host,
 * with one certificate for all of HOSTS that the JDK's keytool makes (one file per JVM under
 * target/) and this JVM trusts through the javax.net.ssl.trustStore properties. Each request then
 * goes to the backend stand-in by its path, as the backend's own do, so it is recorded there and
 * answered from what it holds (a pay QR is the order it saves, which nothing marks paid); the base
 * service's context path (/base/) is dropped as ConstantUtils.URL's (/lvbao/) is. Two services
 * answer in their own form: invoice OCR keeps the upload and recognises nothing (no served package
 * reads an invoice); the update config gives the app's own version, so no update is offered.
 * Other hosts (the socket.io server, H5 pages) get no tunnel.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

final class OutsideHosts {

    /** The outside hosts that the code's requests name, by what the code asks of them. */
    static final List<String> HOSTS = Arrays.asList(
            "v.service.example",                                       // OkHttpUtils.getBaseURL
            "mall.service.example",                                    // LoginForPCActivity
            "query.company-search.example",                            // SearchDiligenceActivity
            "query.company.example", "query.company-lookup.example",   // CompanyInfoActivity, MainActivity
            "query.calendar-service.example",                          // NewCalendarMainFragments
            "query.service.example", "query.example", "query.legaldata.example", "query.legalsearch.example",
            "query.bigdata.example", "query.search.example", "search.example", // getThird, function/bigdata
            "app.example",                                             // OrderGrabActivity
            "mall.example", "shop.example",                            // MemberRenewal-, PointRechargeActivity
            "service.example",                                         // AddAdministrativeActivity's OCR
            "app-config.example", "v.example");                        // MainActivity, AboutMeActivity
    private static final String BASE = "v.service.example";
    private static final String OCR = "service.example";
    private static final List<String> UPDATE = Arrays.asList("app-config.example", "v.example");
    private static final String PASSWORD = "outside";

    private static OutsideHosts running;

    private final SSLContext tls;
    private final HttpServer http;
    private final ServerSocket tunnels;
    /** The backend stand-in that answers, the one started last. */
    private volatile String backend;

    /** From now on server answers the outside hosts (one tunnel port per JVM). */
    static synchronized void serve(BackendServer server) {
        try {
            if (running == null) {
                running = new OutsideHosts();
            }
            running.backend = server.url();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tunnel port, where BackendServer's ProxySelector sends other hosts. */
    static synchronized int port() {
        return running.tunnels.getLocalPort();
    }

    private OutsideHosts() throws Exception {
        File store = new File("target", "outside-hosts-" + ProcessHandle.current().pid() + ".p12").getAbsoluteFile();
        store.getParentFile().mkdirs();
        Files.deleteIfExists(store.toPath());
        StringBuilder san = new StringBuilder();
        for (String h : HOSTS) {
            san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(h);
        }
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-alias", "outside",
                "-keyalg", "RSA", "-dname", "CN=outside hosts stand-in", "-validity", "30", "-ext", san.toString())
                .redirectErrorStream(true).start();
        String said = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + said);
        }
        store.deleteOnExit();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(OutsideHosts::daemon));
        http.start();
        tunnels = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                try {
                    Socket client = tunnels.accept();
                    daemon(() -> tunnel(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }).start();
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "outside-hosts-stub");
        t.setDaemon(true);
        return t;
    }

    /** CONNECT host:port, then TLS as that host; the plain requests go on to the HTTP port. */
    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            for (int b; !head.toString().endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) {
                head.append((char) b);
            }
            String[] line = head.toString().split("\r\n")[0].split(" ");
            if (line.length < 2 || !line[0].equals("CONNECT") || !HOSTS.contains(line[1].replaceFirst(":\\d+$", ""))) {
                client.close();
                return;
            }
            OutputStream out = client.getOutputStream();
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, line[1], client.getPort(), true);
            secure.setUseClientMode(false);
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
            daemon(() -> pump(plain, secure)).start();
            pump(secure, plain);
        } catch (IOException e) {
            close(client);
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // either side closed
        }
        close(from);
        close(to);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /** Hands the request to the backend stand-in by its path and writes back its answer. */
    private void handle(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getRawPath();
        if (host.equals(BASE)) {
            path = path.replaceFirst("^/[^/]*", "");
        }
        String query = ex.getRequestURI().getRawQuery();
        HttpURLConnection call = (HttpURLConnection) new URL(backend + path.substring(1) + (query == null ? "" : "?" + query))
                .openConnection(Proxy.NO_PROXY);
        call.setRequestMethod(ex.getRequestMethod());
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            call.setRequestProperty(h.getKey(), h.getValue().get(0));
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0) {
            call.setDoOutput(true);
            try (OutputStream os = call.getOutputStream()) {
                os.write(body);
            }
        }
        byte[] out;
        try (InputStream in = call.getInputStream()) {
            out = in.readAllBytes();
        }
        if (host.equals(OCR)) {
            out = ocr(JsonParser.parseString(new String(out, StandardCharsets.UTF_8)).getAsJsonObject()).toString().getBytes(StandardCharsets.UTF_8);
        } else if (UPDATE.contains(host)) {
            out = ownVersion(ex.getRequestHeaders().getFirst("version")).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", call.getContentType());
        ex.sendResponseHeaders(call.getResponseCode(), out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** An upload the backend kept is answered with where it lies; recognition finds nothing. */
    private static JsonObject ocr(JsonObject kept) {
        JsonObject res = new JsonObject();
        if (kept.has("fileUrl")) {
            JsonObject result = new JsonObject();
            result.addProperty("path", kept.get("fileUrl").getAsString());
            res.addProperty("error", "0");
            res.add("result", result);
        } else {
            res.addProperty("error_code", "1");
            res.addProperty("error_msg", "未识别出发票内容");
        }
        return res;
    }

    /** The app's own version: the manifest's versionCode and the version name the app sent. */
    private static JsonObject ownVersion(String sent) throws IOException {
        Matcher code = Pattern.compile("android:versionCode=\"(\\d+)\"")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8));
        JsonObject res = new JsonObject();
        res.addProperty("versionCode", code.find() ? Integer.parseInt(code.group(1)) : 0);
        res.addProperty("versionName", sent);
        return res;
    }
}
