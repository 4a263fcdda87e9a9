/*
 * Stand-in for the app's own server, which can't be had here. It serves, over HTTPS, the two calls
 * the app makes (RequestsApi): POST login-check and POST reset-password, answering
 * {"success": ..., "message": ...} from the accounts it holds (seeded from accounts.txt beside
 * this file, or by its caller). Its certificate is made at start with the JDK's keytool for the
 * names it serves, with a trust store beside it for the app's JVM (javax.net.ssl.trustStore).
 *
 * Start it alone (port 443 needs root): java stubs/server/WrenServerStub.java [dir]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class WrenServerStub {
    public static final String STORE_PASSWORD = "changeit";
    private static final Path SEED = Path.of("stubs/server/accounts.txt");

    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final HttpsServer server;

    private WrenServerStub(HttpsServer server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        File dir = new File(args.length > 0 ? args[0] : "target/tls");
        start(dir, 443);
        System.out.println("server stand-in on https port 443 for " + servedNames()
                + "; trust store " + new File(dir, "trust.p12"));
    }

    /** Makes the certificate and trust store in dir, seeds the accounts and starts serving. */
    public static WrenServerStub start(File dir, int port) throws Exception {
        SSLContext ssl = makeCertificate(dir, servedNames());
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        WrenServerStub stub = new WrenServerStub(https);
        if (Files.exists(SEED)) {
            for (String line : Files.readAllLines(SEED)) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length == 2 && !line.startsWith("#")) stub.addAccount(parts[0], parts[1]);
            }
        }
        https.createContext("/login-check", exchange -> stub.answer(exchange, stub::loginCheck));
        https.createContext("/reset-password", exchange -> stub.answer(exchange, stub::resetPassword));
        https.start();
        return stub;
    }

    public synchronized void addAccount(String email, String password) {
        passwords.put(email.toLowerCase(), password);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized String loginCheck(Map<String, String> body) {
        String email = body.get("user-email");
        String password = body.get("user-password");
        if (email == null || email.isBlank() || password == null || password.isEmpty()) {
            return reply(false, "Email and password are required");
        }
        String known = passwords.get(email.toLowerCase());
        if (known == null) return reply(false, "No account is registered with " + email);
        if (!known.equals(password)) return reply(false, "The password is wrong");
        return reply(true, "");
    }

    private synchronized String resetPassword(Map<String, String> body) {
        String email = body.get("email");
        if (email == null || !passwords.containsKey(email.toLowerCase())) {
            return reply(false, "No account is registered with " + email);
        }
        return reply(true, "A link to reset the password was sent to " + email);
    }

    private interface Handler {
        String handle(Map<String, String> body);
    }

    private void answer(HttpExchange exchange, Handler handler) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String request;
            try (InputStream in = exchange.getRequestBody()) {
                request = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            byte[] response = handler.handle(readFlatObject(request)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, response.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response);
            }
        }
    }

    /** The string members of a flat JSON object, as the app's requests send them; null members are left out. */
    static Map<String, String> readFlatObject(String json) {
        Map<String, String> members = new LinkedHashMap<>();
        Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        while (m.find()) members.put(unescape(m.group(1)), unescape(m.group(2)));
        return members;
    }

    private static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 == s.length()) {
                out.append(c);
                continue;
            }
            char e = s.charAt(++i);
            switch (e) {
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'u': out.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
                default: out.append(e);
            }
        }
        return out.toString();
    }

    private static String reply(boolean success, String message) {
        StringBuilder quoted = new StringBuilder();
        for (char c : message.toCharArray()) {
            if (c == '"' || c == '\\') quoted.append('\\').append(c);
            else if (c < 0x20) quoted.append(String.format("\\u%04x", (int) c));
            else quoted.append(c);
        }
        return "{\"success\":" + success + ",\"message\":\"" + quoted + "\"}";
    }

    /** The names that the JVM's hosts file points at this machine, or the app's default hosts. */
    static List<String> servedNames() throws IOException {
        List<String> names = new ArrayList<>();
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (hosts != null && new File(hosts).exists()) {
            for (String line : Files.readAllLines(Path.of(hosts))) {
                String[] parts = line.trim().split("\\s+");
                for (int i = 1; i < parts.length && !parts[0].startsWith("#"); i++) {
                    if (!parts[i].equals("localhost")) names.add(parts[i]);
                }
            }
        }
        if (names.isEmpty()) names = List.of("www.cabinetco.example", "www.projectdev.cabinetco.example");
        return names;
    }

    private static SSLContext makeCertificate(File dir, List<String> names) throws Exception {
        dir.mkdirs();
        File server = new File(dir, "server.p12");
        File cert = new File(dir, "server.cer");
        File trust = new File(dir, "trust.p12");
        server.delete();
        cert.delete();
        trust.delete();
        StringBuilder san = new StringBuilder();
        for (String name : names) san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(name);
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=" + names.get(0), "-ext", san.toString(),
                "-keystore", server.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);
        keytool("-exportcert", "-alias", "stub", "-keystore", server.getPath(), "-storepass", STORE_PASSWORD,
                "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cert.getPath(),
                "-keystore", trust.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(server)) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, STORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        command.addAll(List.of(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);
    }
}
