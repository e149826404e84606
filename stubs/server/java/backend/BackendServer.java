/*
 * Stand-in for the firm's backend (the app's server, which can't be had here). A small HTTP server
 * on 127.0.0.1 that answers every path the app calls with the envelope its beans parse
 * ({"code":0,"msg":...} plus the bean's fields). It answers from what the app posted earlier (paths
 * that save/add/update/delete store and change records under the path's key; list/info paths return
 * them), from answers and records the caller loads, and from the users it holds for sign-in. It keeps
 * each request so a run can check what the app sent. An SMS code is issued per phone where the app
 * asks for one (printed, and read by code(phone), as the phone would receive it); a code check, and a
 * call carrying a phone and a code, passes only with the non-empty code last issued to that non-empty
 * phone. A list answer carries its records in each shape the app's list beans read (see list); a few
 * lists read records that the app saves under another key, in their beans' names (see joined).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** One call the app made. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        /** The token header (the app sends its signed-in user's token on each call), or null. */
        public final String token;
        /** Set once the answer has been written back. */
        public volatile boolean answered;

        Request(String method, String path, String query, String body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        /** The posted JSON, or the form / query fields as one object. */
        public JsonObject json() {
            JsonObject out = new JsonObject();
            addForm(out, query);
            String b = body == null ? "" : body.trim();
            if (b.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(b).getAsJsonObject().entrySet()) {
                    out.add(e.getKey(), e.getValue());
                }
            } else if (b.contains("=") && !b.startsWith("--") && !b.startsWith("[")) {
                addForm(out, b);
            }
            return out;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private static final Pattern SAVE = Pattern.compile("save|add|create|generate|insert|submit|apply|publish|register|new|downloadv");
    private static final Pattern UPDATE = Pattern.compile("update|edit|modify|change|set|move|copy|rename|check|confirm|read|sort|top");
    private static final Pattern DELETE = Pattern.compile("delete|remove|del|cancel|revoke|clear");
    private static final Pattern LIST = Pattern.compile("list|page|query|search|all|tree|count|statistic");
    private static final Pattern INFO = Pattern.compile("info|detail|one|get|view|des");
    /**
     * Words of the app's last parts that hold a verb word but are none, left out before the verbs are matched: recall (all), queryCredit
     * (edit), queryNewest (new), hisApplyList (apply), lastSubmittedFile (submit), convertToPdf (top), queryCaseTransfer and
     * queryLawyerTimeSet (set), getLogCopyUserForCache (copy); and the approval flows that flow/set/... reads
     * by their names (caseModify, caseLawyerModify, judgeChange, hasFlowSet, commonApply), which saved each asking as a flow.
     */
    private static final Pattern NOT_VERBS = Pattern.compile("recall|credit|newest|hisapply|submitted|topdf|casetransfer|timeset|copyuser"
            + "|case(lawyer)?modify|judgechange|hasflowset|commonapply");
    private static final Pattern SMS_CODE = Pattern.compile("(ver|sms|msg)?code", Pattern.CASE_INSENSITIVE);
    private static final List<String> PHONE = java.util.Arrays.asList("mobNo", "phone", "mobile");
    private static final List<String> PAGING = java.util.Arrays.asList("page", "pageNum", "current", "pageNo", "limit", "pageSize", "size");

    /** The id names the app's beans read where the key does not give them (see idName). */
    private static final Map<String, String> ID_NAMES = Map.of("document/fileCatalog", "catalogId", "crm/crmcustomerinfo", "crmCustomerId",
            "caseInfo/casegroupinfo", "caseGroupId", "caseInfo/courtHearing", "hearId", "secAudit/matters/apply", "mattersApplyId", "txCloud/user", "toUid",
            "caseInfo/custInclusion", "customerId", "workCatalog", "catalogId");

    private final HttpServer http;
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, String> answers = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();
    private int nextId = 1;
    /** The call being answered. */
    private Request asked;

    private BackendServer(HttpServer http) {
        this.http = http;
    }

    /**
     * Starts on 127.0.0.1 at a free port. From then on nothing in this JVM leaves 127.0.0.1: OkHttp
     * and URLConnection ask the default ProxySelector, which sends every other host to the port of
     * OutsideHosts: it answers the fixed outside addresses the code calls (e.g. its update check at
     * start) through this server and refuses any other host.
     */
    public static BackendServer start() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                if ("127.0.0.1".equals(host) || "localhost".equals(host)) {
                    return java.util.Collections.singletonList(Proxy.NO_PROXY);
                }
                return java.util.Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", OutsideHosts.port())));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            BackendServer server = new BackendServer(http);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            OutsideHosts.serve(server);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base URL in ConstantUtils.URL's form. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A fixed answer for one path (as a JSON file per path would give). */
    public synchronized void load(String path, String json) {
        answers.put(strip(path), json);
    }

    /** Each file DIR/a/b.json answers the path a/b; a file holding a JSON array gives the records of its key (a, where b is a list or info path; else a/b). */
    public void loadDir(File dir) throws IOException {
        File[] list = dir.listFiles();
        if (list == null) {
            return;
        }
        for (File f : list) {
            if (f.isDirectory()) {
                loadDir(f, f.getName() + "/");
            } else if (f.getName().endsWith(".json")) {
                loadFile(f.getName().replaceAll("\\.json$", ""), new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            }
        }
    }

    private void loadDir(File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        java.util.Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                loadDir(f, prefix + f.getName() + "/");
            } else if (f.getName().endsWith(".json")) {
                loadFile(prefix + f.getName().replaceAll("\\.json$", ""), new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            }
        }
    }

    private void loadFile(String path, String json) {
        // users/PHONE.json is one of the firm's people, held as its users (the member pickers list them); one held already (the
        // start command's -Dlogin) keeps its password, the others get one nobody knows: they sign in only when -Dlogin names them
        if (path.startsWith("users/")) {
            if (!users.containsKey(path.substring(6))) {
                addUser(path.substring(6), java.util.UUID.randomUUID().toString(), json);
            }
            return;
        }
        if (!json.trim().startsWith("[")) {
            load(path, json);
            return;
        }
        // groupAndCase/getList.json holds the records of groupAndCase, which its list path reads
        String last = path.substring(path.lastIndexOf('/') + 1);
        String key = path.contains("/") && verb(last) ? path.substring(0, path.length() - last.length() - 1) : path;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            addRecord(key, e.toString());
        }
    }

    /** A record that the list and info paths of this key return, with an id and the key's id name as a saved one (see ids). */
    public synchronized JsonObject addRecord(String key, String json) {
        JsonObject rec = ids(JsonParser.parseString(json).getAsJsonObject(), idName(strip(key)));
        records.computeIfAbsent(strip(key), k -> new ArrayList<>()).add(rec);
        return rec;
    }

    /** A user that sign-in accepts with this phone and password. */
    public synchronized void addUser(String phone, String password, String userJson) {
        JsonObject user = JsonParser.parseString(userJson).getAsJsonObject();
        user.addProperty("password", password);
        users.put(phone, user);
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** Forgets the calls held so far, so that last() and await() see only the calls after it. */
    public synchronized void clearRequests() {
        requests.clear();
    }

    /** The last call to this path, or null. */
    public synchronized Request last(String path) {
        String p = strip(path);
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(p)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** The last SMS code issued to this phone (what the phone received), or null. */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    public synchronized List<JsonObject> records(String key) {
        return new ArrayList<>(records.getOrDefault(strip(key), new ArrayList<>()));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = strip(ex.getRequestURI().getPath());
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = type != null && type.startsWith("multipart/");
        String body = multipart ? "" : new String(raw, StandardCharsets.UTF_8);
        Request req = new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), body, ex.getRequestHeaders().getFirst("token"));
        byte[] out;
        String contentType = "application/json;charset=utf-8";
        synchronized (this) {
            requests.add(req);
            asked = req;
            if (path.startsWith("files/") && files.containsKey(path)) {
                out = files.get(path);
                contentType = "application/octet-stream";
            } else {
                out = answer(req, multipart ? upload(type, raw) : null).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        req.answered = true;
    }

    private String answer(Request req, JsonObject uploaded) {
        String path = req.path;
        JsonObject sent = req.json();
        String phone = first(sent, PHONE);
        String code = first(sent, SMS_CODE);
        boolean codeCheck = path.substring(path.lastIndexOf('/') + 1).toLowerCase().contains("check") && carriesCode(sent);
        if ((codeCheck || phone != null && code != null) && !isCodeRequest(path, sent)
                && (phone == null || code == null || !code.equals(codes.get(phone)))) {
            return error("验证码错误").toString();
        }
        if (answers.containsKey(path)) {
            // the firm's approval flow (flow/set/commonApply) that fixes no seal types answers a seal application's (applyType 18) the
            // types it sends (data.type and typeName, AddAdministrativeActivity.setAdminData) as chapterType and chapterTypeName, which the
            // form's reload (getSysAdmineCompile, after 用印方式 or 用印数量) keeps as its pick
            JsonObject data = sent != null && sent.get("data") instanceof JsonObject ? sent.getAsJsonObject("data") : new JsonObject();
            if (path.equals("flow/set/commonApply") && "18".equals(text(data, "applyType")) && text(data, "type") != null
                    && !answers.get(path).contains("\"chapterType\"")) {
                JsonObject flow = JsonParser.parseString(answers.get(path)).getAsJsonObject();
                flow.add("chapterType", data.get("type"));
                flow.add("chapterTypeName", data.get("typeName"));
                return flow.toString();
            }
            return answers.get(path);
        }
        if (uploaded != null) {
            return ok(uploaded).toString();
        }
        String[] seg = path.split("/");
        String last = seg[seg.length - 1];
        String key = seg.length > 1 ? path.substring(0, path.length() - last.length() - 1) : path;
        JsonObject in = req.json();
        // the kernel application's own calls (secAudit/matters/apply/userIdentity, approval) carry no trailing id after its save verb
        JsonObject kernel = path.startsWith("secAudit/matters/apply/") ? joined(path, "secAudit/matters/apply",
                records.computeIfAbsent("secAudit/matters/apply", k -> new ArrayList<>()), in) : null;
        if (kernel != null) {
            return kernel.toString();
        }
        // a trailing id: "user/info/42", as id and as the key's own id name (caseInfo/logInfo/info/ID: the log whose logId it is);
        // "delete/fileId?fileId=42" names the field that carries it
        if (seg.length > 2 && !verb(last) && readsOrDeletes(seg[seg.length - 2])) {
            boolean bare = !in.has(last);
            last = seg[seg.length - 2];
            key = path.substring(0, path.length() - seg[seg.length - 1].length() - last.length() - 2);
            if (bare) {
                in.addProperty("id", seg[seg.length - 1]);
                if (!in.has(idName(key))) {
                    in.addProperty(idName(key), seg[seg.length - 1]);
                }
            }
        }
        // an update path changes the record of the key before "update" that it names by that key's id (caseInfo/update/baseInfo: the caseInfo of caseId)
        String owner = key.substring(0, Math.max(0, key.lastIndexOf('/')));
        JsonObject named = key.endsWith("/update") ? byField(records.getOrDefault(owner, new ArrayList<>()), in, idName(owner)) : null;
        if (named != null) {
            merge(named, in);
            // and the case's parts (litigation ...), which its detail reads (合同是否回收: contractReceived)
            java.util.stream.Stream.of("litigation", "nonLitigation", "adviserPojo").filter(k -> named.has(k) && named.get(k).isJsonObject()).forEach(k -> merge(named.getAsJsonObject(k), in));
            return ok(null).toString();
        }
        String v = verbs(last);
        if (v.equals("login")) {
            return login(in).toString();
        }
        // the IM signature (txCloud/user/sign?identifier=userId, LoginForDevActivity.getTencentSign) of any held user
        if (path.equals("txCloud/user/sign")) {
            for (Map.Entry<String, JsonObject> u : users.entrySet()) {
                if (String.valueOf(text(u.getValue(), "userId")).equals(text(in, "identifier"))) {
                    JsonObject res = ok(null);
                    res.addProperty("userSig", "sig-" + u.getKey());
                    return res.toString();
                }
            }
            return error("用户不存在").toString();
        }
        if (phone != null && isCodeRequest(path, in)) {
            return sendCode(phone, text(in, "content")).toString();
        }
        // a code asked for an empty phone (user/code with mobNo "") is issued to no one
        if (isCodeRequest(path, in) && in.keySet().stream().anyMatch(PHONE::contains)) {
            return error("手机号不能为空").toString();
        }
        if (codeCheck) {
            return ok(null).toString();
        }
        JsonObject held = key.equals("user") ? heldUser(in) : null;
        if (held != null && v.equals("modify")) {
            String phoneKey = null;
            for (Map.Entry<String, JsonObject> u : users.entrySet()) {
                phoneKey = u.getValue() == held ? u.getKey() : phoneKey;
            }
            merge(held, in);
            // a new phone signs in from now on
            if (text(in, "mobNo") != null) {
                users.put(text(in, "mobNo"), users.remove(phoneKey));
            }
            return ok(null).toString();
        }
        // a new password (user/password: 忘记密码's reset, 修改密码) signs in from now on; none is set for an account not held (忘记密码
        // for a phone no account holds sends no userId) or where 修改密码's oldPassword is not the account's password
        if (key.equals("user") && v.equals("password") && (held == null || text(in, "oldPassword") != null
                && !text(in, "oldPassword").equals(text(held, "password")))) {
            return error(held == null ? "该手机号未注册" : "原密码错误").toString();
        }
        if (held != null && v.equals("password") && text(in, "password") != null) {
            held.addProperty("password", text(in, "password"));
            return ok(null).toString();
        }
        // a logged-off account (user/logoff, 注销账号) is held no more: sign-in refuses it
        if (held != null && v.equals("logoff")) {
            users.values().remove(held);
            return ok(null).toString();
        }
        // a registered account (user/register, its code checked above) is held: sign-in takes its phone and password, and the
        // steps after it (RegisterSetCompanyActivity ...) name it by the userId this answers
        if (key.equals("user") && v.equals("register") && phone != null) {
            JsonObject user = in.deepCopy();
            add(records.computeIfAbsent(key, k -> new ArrayList<>()), user, "userId");
            // held behind the account-expiry check as the start users are: its paid time ends when it registers (VIP续费 renews it, unpaid)
            user.addProperty("expiryFlag", true);
            user.addProperty("expiryDates", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            users.put(phone, user);
            return saved(user, "userId").toString();
        }
        if (held != null && v.equals("info")) {
            // UserInfoRes's form: {"user":{"user":{...}}}, the user's rights (pageRoleList, managerIdList, ...) beside the inner user
            JsonObject shown = held.deepCopy();
            shown.remove("password");
            JsonObject user = shown.deepCopy();
            user.add("user", shown);
            // the user's labels (user/field/generate) as fieldList, their id as userFieldId (MinelabelActivity)
            JsonArray fields = new JsonArray();
            for (JsonObject f : records.getOrDefault("user/field", new ArrayList<>())) {
                if (String.valueOf(text(held, "userId")).equals(text(f, "userId"))) {
                    JsonObject field = f.deepCopy();
                    field.add("userFieldId", f.get("id"));
                    fields.add(field);
                }
            }
            user.add("fieldList", fields);
            JsonObject res = ok(null);
            res.add("user", user);
            return res.toString();
        }
        List<JsonObject> recs = records.computeIfAbsent(key, k -> new ArrayList<>());
        String idName = idName(key);
        // the joins go first (a desk's revoke is no plain delete), by the path without a trailing id (crm/crmcustomerinfo/info/ID)
        JsonObject joined = joined(seg.length > 1 ? key + "/" + last : path, key, recs, in);
        if (joined != null) {
            return joined.toString();
        }
        // a duplicate check (user/customerInfo/checkExist) stores nothing: it tells whether a held record has the sent names
        if (v.startsWith("check") && v.endsWith("exist")) {
            JsonObject same = sameNames(recs, in);
            JsonObject res = ok(null);
            res.addProperty("repeatFlag", same != null);
            if (same != null) {
                res.add("info", same);
            }
            return res.toString();
        }
        // any other check (case/checkJudgmentDocumentNumber, caseInfo/checkReadOnly) stores nothing either, and names no record
        if (v.startsWith("check")) {
            return ok(null).toString();
        }
        if (DELETE.matcher(v).find()) {
            // a batch delete (caseInfo/logInfo/deleteBatch) sends the ids alone, as a JSON array
            List<String> ids = new ArrayList<>();
            if (String.valueOf(req.body).trim().startsWith("[")) {
                JsonParser.parseString(req.body).getAsJsonArray().forEach(e -> ids.add(e.isJsonPrimitive() ? e.getAsString() : null));
            }
            recs.removeIf(r -> ids.isEmpty() ? matches(r, in, idName) : ids.contains(text(r, "id")) || ids.contains(text(r, idName)));
            return ok(null).toString();
        }
        String body = req.body == null ? "" : req.body.trim();
        if (body.startsWith("[") && (SAVE.matcher(v).find() || UPDATE.matcher(v).find())) {
            JsonObject res = ok(null);
            res.add("list", batch(recs, JsonParser.parseString(body).getAsJsonArray(), idName, v.contains("sort")));
            // the files document/fileInfo/saveList saved come back as fileList too (UploadJournalFileRes: 上传文件 hands them on), each with
            // its businessFileId, as the drive lists it
            if (path.equals("document/fileInfo/saveList")) {
                JsonArray files = new JsonArray();
                res.getAsJsonArray("list").forEach(f -> files.add(driveFile(f.getAsJsonObject(), asking())));
                res.add("fileList", files);
            }
            return res.toString();
        }
        // a plain save, or one of its ...One/...V forms, carrying its record's own id (logId for caseInfo/logInfo/save, caseGroupId for
        // caseInfo/casegroupinfo/generateOne, hearId and preservationId for their generateV), or as id (a meeting booking's 变更,
        // user/meetingappointmentrecord/generate), saves that record again
        JsonObject own = Pattern.matches("(" + SAVE.pattern() + ")(one|v)?", v) ? byField(recs, in, idName) : null;
        if (own == null && Pattern.matches("(" + SAVE.pattern() + ")(one|v)?", v)) {
            own = byField(recs, in, "id");
        }
        if (own != null) {
            merge(own, in);
            return saved(own, idName).toString();
        }
        if (SAVE.matcher(v).find() || (UPDATE.matcher(v).find() && find(recs, in, idName) == null)) {
            JsonObject rec = in.deepCopy();
            add(recs, rec, idName);
            return saved(rec, idName).toString();
        }
        if (UPDATE.matcher(v).find()) {
            merge(find(recs, in, idName), in);
            return ok(null).toString();
        }
        // a list under a view of an ...Info key (caseInfo/logInfo/new/list, system/noticeInfo/bulletin/list) reads that key's records; a key
        // of the caseInfo module (caseInfo/adviser/list) is no view of the cases
        String parent = key.contains("/") ? key.substring(0, key.lastIndexOf('/')) : "";
        if (recs.isEmpty() && parent.matches(".+/\\w+Info") && LIST.matcher(v).find()) {
            recs = records.getOrDefault(parent, recs);
        }
        // a last part that is no verb lists the key's records where it names them (caseInfo/contract/contractByCaseId, approval); another asks
        // for what they are not (document/fileCatalog/template and html, a case's templates and 工作底稿, not the drive's folders; flow/set/case)
        String name = key.substring(key.lastIndexOf('/') + 1);
        if (LIST.matcher(v).find() || (!INFO.matcher(v).find() && !recs.isEmpty() && v.contains(name.toLowerCase()))) {
            return list(key, recs, in).toString();
        }
        JsonObject rec = find(recs, in, idName);
        if (rec == null && !recs.isEmpty() && idFields(in).isEmpty()) {
            rec = recs.get(recs.size() - 1);
        }
        JsonObject res = ok(rec);
        // also under the key's name, which most detail beans read (noticeInfo, logInfo, taskDetailSet, customerInfo)
        if (rec != null) {
            res.add("info", rec);
            if (!res.has(name)) {
                res.add(name, rec);
            }
        }
        return res.toString();
    }

    /**
     * The lists and details whose beans read records that the app saves under another key or other names, and the calls that change
     * those records, by the app's paths; null for the others.
     */
    private JsonObject joined(String path, String key, List<JsonObject> own, JsonObject in) {
        switch (path) {
            case "groupAndCase/getList": {
                // the case list reads the cases that caseInfo/generate and caseInfo/adviser/generate keep, flat (CaseBean)
                List<JsonObject> cases = new ArrayList<>(own);
                // and the groups of caseInfo/casegroupinfo/generateOne, each a row of its own before the cases; a case moved into one
                // (caseInfo/joinGroup) is listed in its group (case/list), not here
                List<String> groupIds = new ArrayList<>();
                for (JsonObject g : records.getOrDefault("caseInfo/casegroupinfo", new ArrayList<>())) {
                    cases.add(group(g));
                    groupIds.add(text(g, "id"));
                }
                for (String k : new String[]{"caseInfo", "caseInfo/adviser"}) {
                    for (JsonObject r : records.getOrDefault(k, new ArrayList<>())) {
                        if (!groupIds.contains(text(flat(r), "caseGroupId"))) {
                            cases.add(flat(r));
                        }
                    }
                }
                // a closed case (caseStatus 15 待归档, 16 已归档) is 档案室's (LawRecordListActivity), named by none of the list's states
                // (LawListActivity.selectedCaseStatus): 结案 sends the user there, 重启 back here
                cases.removeIf(c -> text(c, "caseStatus") != null && text(c, "caseStatus").matches("[0-9.]+") && Double.parseDouble(text(c, "caseStatus")) >= 15);
                // 预立案 (LawListFragment:785, isPreCase) lists the pre-cases alone, those the intake form saved with preCase
                if ("true".equals(text(in, "isPreCase"))) {
                    cases.removeIf(c -> !"true".equals(text(c, "preCase")));
                }
                // 高级搜索's 收案时间 (minTime, maxTime: days) keeps the cases taken on (collectTime) within them, the groups stay
                String min = String.valueOf(text(in, "minTime")).replace("null", ""), max = String.valueOf(text(in, "maxTime")).replace("null", "");
                cases.removeIf(c -> !(min + max).isEmpty() && !"1".equals(text(c, "isGroup")) && (text(c, "collectTime") == null || text(c, "collectTime").compareTo(min) < 0
                        || !max.isEmpty() && text(c, "collectTime").substring(0, Math.min(10, text(c, "collectTime").length())).compareTo(max) > 0));
                return list(key, cases, in);
            }
            case "document/chatInfo/msg/list": {
                // 聊天记录 (MessageHistoryActivity, MsgHistoryBean) reads the messages the app sends and gets through the IM, which the IM
                // service hands the firm: after the loaded ones, those of the user's chat with friendId (chatFlag 2: the group) in the
                // in-memory IM (V2TIMStandIn.history), a text as msgType 1 with its content, a file card (its payload's type "file") as 2
                // with the payload's fileName, suffix, fileUrl, fileId and fileSize, each with its sender, sender's name and time
                List<JsonObject> msgs = new ArrayList<>(own);
                String chat = ("2".equals(text(in, "chatFlag")) ? "group_" : "c2c_") + text(in, "friendId");
                JsonObject asked = new JsonObject();
                asked.add("userId", in.get("userId"));
                JsonArray known = joined("txCloud/friend/search", "txCloud/friend", records.getOrDefault("txCloud/friend", new ArrayList<>()), asked).getAsJsonArray("list");
                for (com.tencent.imsdk.v2.V2TIMMessage m : com.tencent.imsdk.v2.V2TIMStandIn.history(String.valueOf(text(in, "userId")), chat)) {
                    JsonObject msg = new JsonObject();
                    if (m.getElemType() == com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        msg.addProperty("msgType", "1");
                        msg.addProperty("content", m.getTextElem().getText());
                    } else if (m.getElemType() == com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && m.getCustomElem().getExtension() != null
                            && new String(m.getCustomElem().getExtension(), StandardCharsets.UTF_8).contains("\"type\":\"file\"")) {
                        msg = JsonParser.parseString(new String(m.getCustomElem().getExtension(), StandardCharsets.UTF_8)).getAsJsonObject();
                        msg.addProperty("msgType", "2");
                    } else {
                        continue;
                    }
                    msg.addProperty("sender", m.getSender());
                    // named as 会话搜索 names the user's friends and colleagues (txCloud/friend/search: the remark, else the name), else as held
                    msg.addProperty("senderName", nameOf(m.getSender()));
                    for (JsonElement k : known) {
                        if ("1".equals(text(k.getAsJsonObject(), "type")) && m.getSender().equals(text(k.getAsJsonObject(), "id"))) {
                            msg.add("senderName", k.getAsJsonObject().get("title"));
                        }
                    }
                    msg.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(m.getTimestamp() * 1000)));
                    msgs.add(msg);
                }
                return list(key, msgs, in);
            }
            case "caseInfo/casegroupinfo/groupList": {
                // 移动到分组 (CaseGroupRes) reads the groups as groupList
                List<JsonObject> groups = new ArrayList<>();
                for (JsonObject g : own) {
                    groups.add(group(g));
                }
                JsonObject res = list(key, groups, in);
                res.add("groupList", res.get("list"));
                return res;
            }
            case "caseInfo/joinGroup": {
                // 移动到分组 names the group as caseGroupId and the case as caseIdList: the case is in that group from then on
                List<String> ids = java.util.Arrays.asList(String.valueOf(text(in, "caseIdList")).split(","));
                for (String k : new String[]{"caseInfo", "caseInfo/adviser"}) {
                    for (JsonObject r : records.getOrDefault(k, new ArrayList<>())) {
                        if (ids.contains(text(flat(r), "caseId"))) {
                            r.add("caseGroupId", in.get("caseGroupId"));
                        }
                    }
                }
                return ok(null);
            }
            case "txCloud/group/msg/list": {
                // the Messages tab's groups (案件群, 群聊) are those of the user asking: a group whose members are held (txCloud/group, by its
                // groupId: memberList) is listed to them alone
                List<JsonObject> mine = new ArrayList<>(own);
                mine.removeIf(g -> !member(text(g, "groupId")));
                return list(key, mine, in);
            }
            case "caseInfo/lawyer/createGroup": {
                // 创建案件群 (createCaseGroup of the case detail and form) makes the case's group chat, which the app opens as "C" + caseId:
                // the Messages tab's 案件群 (txCloud/group/msg/list, caseFlag true) lists it under the case's name, once; its members are the
                // case's lawyers (caseLawyers), held as 邀请 (txCloud/group/addMember) saves a group's: groupId, memberList
                JsonObject c = caseOf(text(in, "caseId"));
                if (c == null) {
                    return null;
                }
                String groupId = "C" + text(in, "caseId");
                List<JsonObject> groups = records.computeIfAbsent("txCloud/group/msg", k -> new ArrayList<>());
                if (groups.stream().noneMatch(g -> groupId.equals(text(g, "groupId")))) {
                    JsonObject g = new JsonObject();
                    g.addProperty("groupId", groupId);
                    g.add("name", flat(c).get("caseName"));
                    g.addProperty("caseFlag", true);
                    add(groups, g, "groupId");
                    JsonObject members = new JsonObject();
                    members.addProperty("groupId", groupId);
                    members.add("memberList", caseLawyers(text(in, "caseId")));
                    add(records.computeIfAbsent("txCloud/group", k -> new ArrayList<>()), members, "groupId");
                }
                return ok(null);
            }
            case "system/noticeCase/list": {
                // every tab of the case square (CaseSquareBean) sends the user as createUser: 待合作案源 (tab 3) lists the other users' sources,
                // 我发布的 (1) the user's own, 我投标的 (2) those the user's last system/noticeUser/generate bids on (action 1 or 4; 2 withdraws, 3 picks the winners);
                // a source its owner deleted (system/noticeCase/updateStatus, isDeleted "1") is listed nowhere; 筛选's 区 (area) is the county
                // a source was saved with (EditCaseSquareActivity sends county); its 发布时间 (releaseTimeShortcutKey 1 to 5: 近半年, 近3个月, 近1个月,
                // 近1周, 近3天) those created since; its 案源状态 (caseFromStatus) under 我发布的 0 待投标 (listed, no winner picked), 1 竞标完成, 2 已下架
                // (offFlag of system/noticeCase/updateStatus), under 我投标的 3 已中标 (the user among the winners of the last action 3), 4 未中标, 5 竞标中;
                // each row names its 标签 (labelName, from the held 0185 dictionary)
                String me = String.valueOf(text(in, "createUser"));
                Map<String, List<JsonElement>> won = new LinkedHashMap<>();
                for (JsonObject b : records.getOrDefault("system/noticeUser", new ArrayList<>())) {
                    if ("3".equals(text(b, "action")) && b.has("userIdList") && b.get("userIdList").isJsonArray()) {
                        won.put(text(b, "noticeId"), b.getAsJsonArray("userIdList").asList());
                    }
                }
                java.util.Calendar since = java.util.Calendar.getInstance();
                int ago = String.valueOf(text(in, "releaseTimeShortcutKey")).matches("[1-5]") ? Integer.parseInt(text(in, "releaseTimeShortcutKey")) : 0;
                since.add(ago > 3 ? java.util.Calendar.DAY_OF_MONTH : java.util.Calendar.MONTH, -new int[]{0, 6, 3, 1, 7, 3}[ago]);
                String from = ago == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(since.getTime());
                String tab = String.valueOf(text(in, "tab"));
                Map<String, Boolean> bids = new LinkedHashMap<>();
                for (JsonObject b : records.getOrDefault("system/noticeUser", new ArrayList<>())) {
                    if (me.equals(text(b, "userId")) && !"3".equals(text(b, "action"))) {
                        bids.put(text(b, "noticeId"), !"2".equals(text(b, "action")));
                    }
                }
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject r : own) {
                    boolean mine = me.equals(text(r, "createUser"));
                    if (!"1".equals(text(r, "isDeleted")) && ("1".equals(tab) ? mine : "2".equals(tab) ? bids.getOrDefault(text(r, "noticeCaseId"), false) : !mine)
                            && (text(in, "area") == null || text(in, "area").equals(text(r, "county"))) && String.valueOf(text(r, "createTime")).compareTo(from) >= 0) {
                        List<JsonElement> winners = won.getOrDefault(text(r, "noticeCaseId"), new ArrayList<>());
                        boolean picked = !winners.isEmpty(), off = "true".equals(text(r, "offFlag")), mineWon = winners.contains(new com.google.gson.JsonPrimitive(me));
                        boolean[] status = {!off && !picked, picked, off, mineWon, picked && !mineWon, !picked};
                        if (String.valueOf(text(in, "caseFromStatus")).matches("[0-5]") && !status[Integer.parseInt(text(in, "caseFromStatus"))]) {
                            continue;
                        }
                        JsonObject row = r.deepCopy();
                        dictNames(row, "label", "0185");
                        shown.add(row);
                    }
                }
                JsonObject rest = in.deepCopy();
                rest.remove("createUser");
                return list(key, shown, rest);
            }
            case "user/meetingappointmentrecord/baseInfo": {
                // a booking's detail (AppointmentRecordRes) reads it as meetingAppointmentRecord, as the board gives it (booking), and what its
                // applicant (the asking user) may do while it is neither rejected, cancelled nor ended (meetingStatus 2, 3, 6): 变更 and 取消预定
                // before it starts, 结束会议 after, 撤销 and 催办 while it waits for approval (0), 再次提交 once rejected (2)
                JsonObject r = find(own, in);
                if (r == null) {
                    return null;
                }
                r = booking(r, asking());
                boolean open = "1".equals(r.get("isMe").getAsString()) && !String.valueOf(text(r, "meetingStatus")).matches("[236]");
                boolean started = String.valueOf(text(r, "appointStartTime")).compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())) <= 0;
                r.addProperty("updatePression", open && !started);
                r.addProperty("cancelPression", open && !started);
                r.addProperty("endPression", open && started);
                r.addProperty("recallPression", "1".equals(r.get("isMe").getAsString()) && "0".equals(text(r, "meetingStatus")));
                r.addProperty("commitPression", "1".equals(r.get("isMe").getAsString()) && "2".equals(text(r, "meetingStatus")));
                JsonObject res = ok(r);
                res.add("meetingAppointmentRecord", r);
                return res;
            }
            case "secAudit/matters/apply/discussList":
            case "secAudit/case/phaseDiscussList": {
                // an application's or an audit phase's discussion (SecAuditDiscussRes) reads the comments base/discuss/save keeps under its id as
                // bizId, a reply among the children of the comment its topDiscussId names
                String biz = text(in, "bizId") != null ? text(in, "bizId") : text(in, "secAuditPhaseId");
                List<JsonObject> comments = new ArrayList<>();
                Map<String, JsonArray> replies = new LinkedHashMap<>();
                for (JsonObject c : records.getOrDefault("base/discuss", new ArrayList<>())) {
                    String top = text(c, "topDiscussId");
                    if (!String.valueOf(biz).equals(text(c, "bizId"))) {
                        continue;
                    }
                    if (top == null || top.isEmpty() || top.equals(text(c, "discussId"))) {
                        comments.add(c.deepCopy());
                    } else {
                        replies.computeIfAbsent(top, k -> new JsonArray()).add(c);
                    }
                }
                for (JsonObject c : comments) {
                    c.add("children", replies.getOrDefault(text(c, "discussId"), new JsonArray()));
                }
                JsonObject paging = new JsonObject();
                for (String p : PAGING) {
                    if (in.has(p)) {
                        paging.add(p, in.get(p));
                    }
                }
                return list("base/discuss", comments, paging);
            }
            case "system/noticeInfo/userListById": {
                // a notice's read list (NoticeReadListRes) reads the marks of system/noticeUser/updateByParam for it (flag 1 read, else unread) and
                // the recipients it was published to (noticeUserList) with no mark as unread, under their users' names, with both counts
                String notice = String.valueOf(text(in, "noticeId"));
                List<JsonObject> marks = new ArrayList<>();
                Map<String, Boolean> marked = new LinkedHashMap<>();
                for (JsonObject m : records.getOrDefault("system/noticeUser", new ArrayList<>())) {
                    if (notice.equals(text(m, "noticeId"))) {
                        JsonObject mark = m.deepCopy();
                        if (text(mark, "userName") == null && heldUser(m) != null) {
                            mark.add("userName", heldUser(m).get("userName"));
                        }
                        marked.put(text(m, "userId"), "1".equals(text(m, "flag")));
                        marks.add(mark);
                    }
                }
                for (JsonObject n : records.getOrDefault("system/noticeInfo", new ArrayList<>())) {
                    // one published to all (noticeScope not 2) is its held creator's firm's: each of its held users
                    List<JsonElement> to = new ArrayList<>(notice.equals(text(n, "noticeId")) && n.has("noticeUserList") ? n.getAsJsonArray("noticeUserList").asList() : List.of());
                    JsonObject creator = heldUser(text(n, "createUser"));
                    String firm = !notice.equals(text(n, "noticeId")) || "2".equals(text(n, "noticeScope")) || creator == null ? null : text(creator, "companyId");
                    users.values().stream().filter(u -> firm != null && firm.equals(text(u, "companyId"))).forEach(u -> {
                        JsonObject r = new JsonObject();
                        r.add("userId", u.get("userId"));
                        r.add("userName", u.get("userName"));
                        to.add(r);
                    });
                    for (JsonElement u : to) {
                        if (!marked.containsKey(text(u.getAsJsonObject(), "userId"))) {
                            marked.put(text(u.getAsJsonObject(), "userId"), false);
                            JsonObject mark = u.getAsJsonObject().deepCopy();
                            mark.addProperty("flag", "0");
                            marks.add(mark);
                        }
                    }
                }
                int read = (int) marked.values().stream().filter(r -> r).count();
                JsonObject res = list(key, marks, in);
                res.addProperty("readCount", read);
                res.addProperty("unReadCount", marks.size() - read);
                return res;
            }
            case "sysConfig/getValueByKey": {
                // a setting (the 开票 form's checkCompanyRemark and checkIsNeedTaxNumber, the 冲突检索 page's version) is the held record of the
                // key asked, of the type asked where one is sent; a key not held answers no info
                for (JsonObject r : own) {
                    if (String.valueOf(text(in, "key")).equals(text(r, "key")) && (text(in, "type") == null || text(in, "type").equals(text(r, "type")))) {
                        JsonObject res = ok(r);
                        res.add("info", r);
                        return res;
                    }
                }
                return ok(null);
            }
            case "system/noticeInfo/bulletin/list": {
                // a notice list's row (MsgNoticeBean, 1/2 已读 for its creator) reads the counts of its read list (userListById), not those sent at publish;
                // tab 2 (草稿箱) lists the asking user's drafts (存草稿, status 0), any other tab the published notices, one sent to 指定人员
                // (noticeScope 2) only to its creator and the users of its noticeUserList
                List<JsonObject> notices = new ArrayList<>();
                for (JsonObject n : own.isEmpty() ? records.getOrDefault("system/noticeInfo", own) : own) {
                    boolean draft = "0".equals(text(n, "status"));
                    boolean to = String.valueOf(text(in, "userId")).equals(text(n, "createUser")) || recipient(n, text(in, "userId"));
                    // the start's pop-up (markedButUnread true) only those the asking user has no read mark on (noticeUser/updateByParam, flag 1)
                    boolean read = "true".equals(text(in, "markedButUnread")) && records.getOrDefault("system/noticeUser", new ArrayList<>()).stream()
                            .anyMatch(m -> String.valueOf(text(n, "noticeId")).equals(text(m, "noticeId"))
                                    && String.valueOf(text(in, "userId")).equals(text(m, "userId")) && "1".equals(text(m, "flag")));
                    if ("2".equals(text(in, "tab")) ? draft && String.valueOf(text(in, "userId")).equals(text(n, "createUser")) : !draft && to && !read) {
                        notices.add(reads(n));
                    }
                }
                return list(key, notices, in);
            }
            case "system/noticeInfo/info": {
                // a notice's detail (MsgNoticeRes, N/M 人已读) reads the same counts as its list row
                JsonObject n = find(own, in);
                if (n == null) {
                    return null;
                }
                JsonObject shown = reads(n);
                // the asking user is its recipient (recipient, which the detail marks read for) where it was published to all or, noticeScope 2,
                // its noticeUserList names the user; the save's own recipient is the form's default
                shown.addProperty("recipient", recipient(n, asking()));
                JsonObject res = ok(shown);
                res.add("info", shown);
                res.add("noticeInfo", shown);
                return res;
            }
            case "system/noticeUser/updateByParam": {
                // a read mark is the notice's and the user's together: the other users' marks of the notice stay
                JsonObject mark = null;
                for (JsonObject m : own) {
                    if (String.valueOf(text(in, "noticeId")).equals(text(m, "noticeId")) && String.valueOf(text(in, "userId")).equals(text(m, "userId"))) {
                        mark = m;
                    }
                }
                if (mark == null) {
                    add(own, mark = new JsonObject(), "id");
                }
                merge(mark, in);
                // when it was marked (updateTime), the read list's 已读 time
                mark.addProperty("updateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                return ok(null);
            }
            case "caseInfo/logInfo/new/list": {
                // the log list (JournalListRes) reads the logs of caseInfo/logInfo/save with the hours of all it lists: validHourTotal,
                // businessHourTotal, billHourTotal, and the reported hours of each day (startY) as chartList
                List<JsonObject> logs = records.getOrDefault("caseInfo/logInfo", new ArrayList<>());
                // 汇报给我 (tab 2) lists the others' logs that name the user (userId) as a reviewer (copyUserIdList), 抄送给我 (tab 4) those copied
                // to the user (ccUserList), not the user's own; the filter's (ScreenLogActivity) month (sent as startY, yyyy-MM) the logs of
                // that month, its 本月, 本季度, 本年 (shortcutKey 3, 4, 6) those of this month, quarter or year; 日志管理 (tab 3) the logs of the
                // firm's people (their held companyId the teamId sent), not the user's own alone
                JsonObject asked = in.deepCopy();
                asked.remove("startY");
                String tab = String.valueOf(text(in, "tab"));
                String today = java.time.LocalDate.now().toString();
                String since = Map.of("3", today.substring(0, 7), "4", today.substring(0, 4), "6", today.substring(0, 4)).get(String.valueOf(text(in, "shortcutKey")));
                if (tab.matches("[234]")) {
                    asked.remove("userId");
                }
                List<JsonObject> named = new ArrayList<>();
                for (JsonObject r : logs) {
                    JsonObject author = heldUser(text(r, "userId"));
                    if (tab.equals("3") && (author == null || !String.valueOf(text(author, "companyId")).equals(text(in, "teamId")))) {
                        continue;
                    }
                    // the filter's 汇报人 (ccUserIdList) keeps the logs that name one of them as reviewer (copyUserIdList)
                    if (in.get("ccUserIdList") instanceof JsonArray && !in.getAsJsonArray("ccUserIdList").isEmpty() && in.getAsJsonArray("ccUserIdList").asList().stream()
                            .noneMatch(u -> r.get("copyUserIdList") instanceof JsonArray && r.getAsJsonArray("copyUserIdList").contains(u))) {
                        continue;
                    }
                    String day = String.valueOf(text(r, "startY"));
                    boolean quarter = !"4".equals(text(in, "shortcutKey")) || day.matches("\\d{4}-\\d\\d.*")
                            && (Integer.parseInt(day.substring(5, 7)) - 1) / 3 == (Integer.parseInt(today.substring(5, 7)) - 1) / 3;
                    if ((!tab.matches("[24]") || String.valueOf(r.get(tab.equals("2") ? "copyUserIdList" : "ccUserList")).contains("\"" + text(in, "userId") + "\""))
                            && day.startsWith(text(in, "startY") == null ? "" : text(in, "startY")) && (since == null || day.startsWith(since)) && quarter) {
                        named.add(log(r));
                    }
                }
                logs = named;
                double[] totals = new double[3];
                for (JsonObject r : logs) {
                    if (filter(r, asked)) {
                        totals[0] += hours(r, "valid");
                        totals[1] += hours(r, "business");
                        totals[2] += hours(r, "bill");
                    }
                }
                JsonObject res = list(key, logs, asked);
                res.addProperty("validHourTotal", totals[0]);
                res.addProperty("businessHourTotal", totals[1]);
                res.addProperty("billHourTotal", totals[2]);
                res.add("chartList", dayChart(logs, asked));
                return res;
            }
            case "caseInfo/logInfo/info": {
                // a log's detail and its edit form (JournalDesRes) read its end as endY and endM, the day and time of the endTime it was saved with
                JsonObject log = find(own, in);
                if (log == null) {
                    return null;
                }
                log = log(log);
                String end = text(log, "endTime");
                if (end != null && end.length() >= 16 && text(log, "endM") == null) {
                    log.addProperty("endY", end.substring(0, 10));
                    log.addProperty("endM", end.substring(11, 16));
                }
                // its author may edit and delete it (editFlag, LogDesActivity's title bar) until it is approved (auditStatus 3); the editFlag a
                // save sends says only whether that save was an edit
                log.addProperty("editFlag", !"3".equals(text(log, "auditStatus")));
                JsonObject res = ok(log);
                res.add("info", log);
                res.add("logInfo", log);
                return res;
            }
            case "caseInfo/logInfo/draft/app/list":
            case "caseInfo/logInfo/app/list": {
                // 我的计时 reads the user's timed logs (caseInfo/logInfo/save with saveFromTiming): the list (TimerListRes) by day, the newest
                // first, as {startY, list}; the week (TimerTableRes) their minutes from startY to endY as timeTotal, today's as currentTotal,
                // and each day's as {startY, total} in half hours, which its chart halves to the hours it plots
                Map<String, List<JsonObject>> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
                for (JsonObject r : records.getOrDefault("caseInfo/logInfo", new ArrayList<>())) {
                    if ("true".equals(text(r, "saveFromTiming")) && String.valueOf(text(r, "userId")).equals(text(in, "userId"))) {
                        days.computeIfAbsent(String.valueOf(text(r, "startY")), d -> new ArrayList<>()).add(r);
                    }
                }
                JsonObject res = ok(null);
                JsonArray list = new JsonArray();
                res.add("list", list);
                if (path.contains("draft")) {
                    days.forEach((d, logs) -> {
                        JsonObject day = new JsonObject();
                        day.addProperty("startY", d);
                        JsonArray timed = new JsonArray();
                        logs.forEach(timed::add);
                        day.add("list", timed);
                        list.add(day);
                    });
                    return res;
                }
                int week = 0;
                for (java.time.LocalDate d = java.time.LocalDate.parse(text(in, "startY")); !d.isAfter(java.time.LocalDate.parse(text(in, "endY"))); d = d.plusDays(1)) {
                    int minutes = 0;
                    for (JsonObject r : days.getOrDefault(d.toString(), new ArrayList<>())) {
                        minutes += (int) Math.round(hours(r, "valid") * 60);
                    }
                    week += minutes;
                    if (d.equals(java.time.LocalDate.now())) {
                        res.addProperty("currentTotal", minutes);
                    }
                    JsonObject day = new JsonObject();
                    day.addProperty("startY", d.toString());
                    day.addProperty("total", Math.round(minutes / 30.0));
                    list.add(day);
                }
                res.addProperty("timeTotal", week);
                return res;
            }
            case "caseInfo/logInfo/statistic": {
                // 工时统计 (LogStatisticRes: 添加日志's 绩效日志, the log list's 筛选 naming one 工作律师) the logs of the lawyer (lawyerId) of
                // the status sent (0, submitted) by month (startY) of this year, as a 绩效日志 keeps to one: each its reported hours
                // (validHour) as auditHour and those approved (auditStatus 3: businessHour) as approvedHour, this month's always and
                // isCurrent, then all as 合计 (isTotal)
                String now = java.time.LocalDate.now().toString();
                Map<String, double[]> months = new java.util.TreeMap<>(Map.of(now.substring(0, 7), new double[2]));
                for (JsonObject r : records.getOrDefault("caseInfo/logInfo", new ArrayList<>())) {
                    String day = String.valueOf(text(r, "startY"));
                    if (String.valueOf(text(r, "userId")).equals(text(in, "lawyerId")) && String.valueOf(text(r, "status")).equals(text(in, "status"))
                            && day.matches(now.substring(0, 4) + "-\\d\\d.*")) {
                        double[] h = months.computeIfAbsent(day.substring(0, 7), m -> new double[2]);
                        h[0] += hours(r, "valid");
                        h[1] += "3".equals(text(r, "auditStatus")) ? hours(r, "business") : 0;
                    }
                }
                double[] all = new double[2];
                JsonArray rows = new JsonArray();
                months.forEach((m, h) -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("title", Integer.parseInt(m.substring(5)) + "月");
                    row.addProperty("auditHour", h[0]);
                    row.addProperty("approvedHour", h[1]);
                    row.addProperty("isCurrent", now.startsWith(m));
                    rows.add(row);
                    all[0] += h[0];
                    all[1] += h[1];
                });
                JsonObject total = new JsonObject();
                total.addProperty("title", "合计");
                total.addProperty("auditHour", all[0]);
                total.addProperty("approvedHour", all[1]);
                total.addProperty("isTotal", true);
                rows.add(total);
                JsonObject res = ok(null);
                res.add("list", rows);
                return res;
            }
            case "finance/bill/one": {
                // the lawyer bill (BillMainActivity, FinanceBillRes.info) is the user's bill of the month it asks (billMonth), as the firm's
                // finance made it (finance/bill)
                JsonObject bill = null;
                for (JsonObject b : own) {
                    bill = filter(b, in) ? b : bill;
                }
                JsonObject res = ok(null);
                res.add("info", bill);
                return res;
            }
            case "finance/bill/salaryInfo": {
                // a salary slip (WagesDesActivity) reads the bill its billId names as billInfo
                JsonObject res = ok(null);
                res.add("billInfo", byField(own, in, "billId"));
                return res;
            }
            case "finance/bill/businessIncomeList": {
                // 年度收入 (YearBillListActivity) lists the business income (businessIncomeList) of the user's bills of that year (billYear),
                // a page at a time, with the sum of their amounts as amountTotal
                List<JsonObject> incomes = new ArrayList<>();
                double total = 0;
                for (JsonObject b : own) {
                    if (String.valueOf(text(b, "billMonth")).startsWith(String.valueOf(text(in, "billYear"))) && String.valueOf(text(in, "userId")).equals(text(b, "userId"))
                            && b.get("businessIncomeList") instanceof JsonArray) {
                        for (JsonElement e : b.getAsJsonArray("businessIncomeList")) {
                            incomes.add(e.getAsJsonObject());
                            total += text(e.getAsJsonObject(), "amount") == null ? 0 : e.getAsJsonObject().get("amount").getAsDouble();
                        }
                    }
                }
                JsonObject paging = new JsonObject();
                for (String p : PAGING) {
                    if (in.has(p)) {
                        paging.add(p, in.get(p));
                    }
                }
                JsonObject res = list(key, incomes, paging);
                res.addProperty("amountTotal", String.valueOf(total));
                return res;
            }
            case "commonApply/budgetCommonListV2": {
                // 退票's invoice picker (TicketListActivity) lists the firm's issued invoices (commonApplyInfo, as 已开发票 lists them) whose title
                // has the customerName it sends (the 发票抬头, or what is searched), each with the fields of its commonApplyInfo (number), its
                // applyInfoId (else its applyId) and its cases' numbers and ids (caseList) as caseNoList and caseIdList
                JsonArray invoices = new JsonArray();
                for (JsonObject r : records.getOrDefault("commonApplyInfo", new ArrayList<>())) {
                    JsonObject i = r.deepCopy();
                    if (r.get("commonApplyInfo") instanceof JsonObject) {
                        r.getAsJsonObject("commonApplyInfo").asMap().forEach((k, e) -> {
                            if (!i.has(k)) {
                                i.add(k, e);
                            }
                        });
                    }
                    if (text(in, "customerName") != null && !String.valueOf(text(i, "title")).contains(text(in, "customerName"))) {
                        continue;
                    }
                    i.add("applyInfoId", r.has("applyInfoId") ? r.get("applyInfoId") : r.get("applyId"));
                    JsonArray nos = new JsonArray(), ids = new JsonArray();
                    for (JsonElement c : r.get("caseList") instanceof JsonArray ? r.getAsJsonArray("caseList") : new JsonArray()) {
                        nos.add(c.getAsJsonObject().get("caseNo"));
                        ids.add(c.getAsJsonObject().get("caseId"));
                    }
                    i.add("caseNoList", nos);
                    i.add("caseIdList", ids);
                    invoices.add(i);
                }
                JsonObject res = ok(null);
                res.add("commonApplyList", invoices);
                return res;
            }
            case "commonApplyInfo/detail": {
                // an issued invoice's detail (InvoiceIssuedDesActivity, CompileDesRes) reads the invoice its applyId names as detail
                JsonObject r = find(own, in);
                if (r == null) {
                    return null;
                }
                // 退票's form (FinanceAdministrativeActivity.detail) takes the invoice's ids from its commonApplyInfo: its applyId, and its
                // applyInfoId (else its applyId, as 退票's picker gives it)
                JsonObject d = r.deepCopy();
                if (d.get("commonApplyInfo") instanceof JsonObject && !d.getAsJsonObject("commonApplyInfo").has("applyId")) {
                    d.getAsJsonObject("commonApplyInfo").add("applyId", r.get("applyId"));
                    d.getAsJsonObject("commonApplyInfo").add("applyInfoId", r.has("applyInfoId") ? r.get("applyInfoId") : r.get("applyId"));
                }
                JsonObject res = ok(r);
                res.add("detail", d);
                return res;
            }
            case "system/budgetclaiminfo/generate": {
                // a claim (FundClaimActivity) is kept, and the arrival its budgetId names (system/budget) carries the claimed cases
                // (caseInfoList, which 已收款's detail lists, TakePaymentDesActivity); claimed in full (fullClaimFlag, no approval step) it is claimed (claimStatus 0,
                // 资金认领's 已理赔, no more 待理赔)
                JsonObject claim = in.deepCopy();
                add(own, claim, idName(key));
                JsonObject budget = byField(records.getOrDefault("system/budget", new ArrayList<>()), in, "budgetId");
                if (budget != null) {
                    // each case with its number and reason as held (InvoiceBindCaseAdapter), their claimed amounts as the case revenue (本案创收)
                    double revenue = 0;
                    for (JsonElement e : in.get("caseInfoList") instanceof JsonArray ? in.getAsJsonArray("caseInfoList") : new JsonArray()) {
                        JsonObject held = caseOf(text(e.getAsJsonObject(), "caseId"));
                        (held == null ? new JsonObject() : flat(held)).asMap().forEach((k, v) -> {
                            if (!e.getAsJsonObject().has(k)) {
                                e.getAsJsonObject().add(k, v);
                            }
                        });
                        revenue += text(e.getAsJsonObject(), "budgetAmount") == null ? 0 : e.getAsJsonObject().get("budgetAmount").getAsDouble();
                    }
                    budget.add("caseInfoList", in.get("caseInfoList"));
                    budget.addProperty("caseRevenueGeneration", revenue);
                    // 已收款's row (TakePaymentAdapter) reads the first case's number and party and its collecting lawyer
                    JsonObject first = in.get("caseInfoList") instanceof JsonArray && !in.getAsJsonArray("caseInfoList").isEmpty()
                            ? in.getAsJsonArray("caseInfoList").get(0).getAsJsonObject() : new JsonObject();
                    for (String k : new String[]{"caseNo", "principal", "budgetLawyerName"}) {
                        if (first.has(k)) {
                            budget.add(k, first.get(k));
                        }
                    }
                    if ("true".equals(text(in, "fullClaimFlag"))) {
                        budget.addProperty("claimStatus", "0");
                    }
                }
                return saved(claim, idName(key));
            }
            case "system/calendar/listForPhone": {
                // the calendar's list (CalendarListDataRes) reads the entries in time order, each day's first carrying the day (dateChange)
                JsonArray list = new JsonArray();
                String day = null;
                for (JsonObject e : calendar(in)) {
                    e.addProperty("dateChange", !e.get("showTime").getAsString().startsWith(String.valueOf(day)));
                    day = e.get("showTime").getAsString().substring(0, 10);
                    list.add(e);
                }
                JsonObject res = ok(null);
                res.add("list", list);
                res.addProperty("lastDate", day != null ? day : text(in, "minTime") != null ? text(in, "minTime") : text(in, "maxTime"));
                return res;
            }
            case "system/calendar/listV": {
                // the month, day and reminder views (CalendarDataRes) read the entries by day, as {date, list}
                Map<String, JsonArray> days = new LinkedHashMap<>();
                for (JsonObject e : calendar(in)) {
                    days.computeIfAbsent(e.get("showTime").getAsString().substring(0, 10), d -> new JsonArray()).add(e);
                }
                JsonArray list = new JsonArray();
                days.forEach((d, entries) -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("date", d);
                    o.add("list", entries);
                    list.add(o);
                });
                JsonObject res = ok(null);
                res.add("list", list);
                return res;
            }
            case "system/calendar/boardList": {
                // the calendar board (CalendarBoardListRes) reads each person of assignUserIdList with that person's calendar entries by
                // status as statusList: 未开始 (0 or none), 进行中 (1 to 3: the board's drag sends 1), 已完成 (4, 5), the last also as completeTotal
                JsonArray people = new JsonArray();
                for (JsonElement u : in.has("assignUserIdList") ? in.getAsJsonArray("assignUserIdList") : new JsonArray()) {
                    JsonArray[] columns = {new JsonArray(), new JsonArray(), new JsonArray()};
                    for (JsonObject e : calendar(in)) {
                        String status = String.valueOf(text(e, "status"));
                        if (doing(e, u.getAsString())) {
                            columns[status.matches("[123]") ? 1 : status.matches("[45]") ? 2 : 0].add(e);
                        }
                    }
                    JsonObject p = new JsonObject();
                    p.add("userId", u);
                    p.addProperty("userName", nameOf(u.getAsString()));
                    // a colleague the stand-in holds no user for: the name a team of theirs (user/resume) gives them
                    for (JsonObject t : records.getOrDefault("user/resume", new ArrayList<>())) {
                        members(t).stream().filter(m -> text(p, "userName") == null && u.getAsString().equals(text(m.getAsJsonObject(), "userId")))
                                .forEach(m -> p.add("userName", m.getAsJsonObject().get("userName")));
                    }
                    p.add("statusList", new JsonArray());
                    for (JsonArray c : columns) {
                        JsonObject s = new JsonObject();
                        s.add("data", c);
                        p.getAsJsonArray("statusList").add(s);
                    }
                    p.addProperty("completeTotal", columns[2].size());
                    people.add(p);
                }
                JsonObject res = ok(null);
                res.add("list", people);
                return res;
            }
            case "system/calendar/board/listByUserId": {
                // its 已完成 column's further pages (CalendarBoardListByIdRes): the ended entries (4, 5) of assignUserId
                List<JsonObject> ended = new ArrayList<>();
                for (JsonObject e : calendar(in)) {
                    if (String.valueOf(text(e, "status")).matches("[45]") && doing(e, String.valueOf(text(in, "assignUserId")))) {
                        ended.add(e);
                    }
                }
                return list("system/calendar", ended, in);
            }
            case "document/fileInfo/list": {
                // the drive's files and folders (document/fileCatalog/save, as catalogList) in the folder it opens (webCatalogId, "0" the top), the folders private (catalogFlag 2)
                // unless it names another, each with the count of the folders and files (document/fileInfo/saveList) in it
                String at = text(in, "webCatalogId");
                // 聊天文件 (FileAndBoxListActivity.getMsgFileList) names no folder but sends chatFileFlag: the chat files saved to the drive
                // (document/fileInfo/downloadV, downloadTo "1"); one saved to a case's task (2) is that task's
                if (at == null && in.has("chatFileFlag")) {
                    List<JsonObject> chat = new ArrayList<>();
                    own.stream().filter(f -> "1".equals(text(f, "downloadTo"))).forEach(f -> chat.add(driveFile(f, text(in, "userId"))));
                    return list(key, chat, in);
                }
                // a customer's 附件 (CustomerDesFileFragment) names no folder but its customerId: the files saved to that customer
                // (document/fileInfo/save with its customerId)
                if (at == null && text(in, "customerId") != null) {
                    List<JsonObject> theirs = new ArrayList<>();
                    own.stream().filter(f -> text(in, "customerId").equals(text(f, "customerId"))).forEach(f -> theirs.add(driveFile(f, text(in, "userId"))));
                    return list(key, theirs, in);
                }
                if (at == null) {
                    return null;
                }
                String flag = text(in, "catalogFlag") == null ? "2" : text(in, "catalogFlag");
                // the public drive (6) holds every user's folders and files
                JsonObject rest = in.deepCopy();
                rest.remove("webCatalogId");
                if ("6".equals(flag)) {
                    rest.remove("userId");
                }
                List<JsonObject> all = records.getOrDefault("document/fileCatalog", new ArrayList<>());
                // a search over the levels below (notBackPageFlag, 多层查询: 网盘's 私有文件) looks in every folder under this one too
                List<String> under = new ArrayList<>(List.of(at));
                for (int i = 0; i < under.size() && text(in, "queryKey") != null && "true".equals(text(in, "notBackPageFlag")); i++) {
                    for (JsonObject r : all) {
                        if ((text(r, "parentId") == null ? "0" : text(r, "parentId")).equals(under.get(i)) && flag.equals(text(r, "catalogFlag"))
                                && !under.contains(text(r, "catalogId"))) {
                            under.add(text(r, "catalogId"));
                        }
                    }
                }
                JsonArray folders = new JsonArray();
                for (JsonObject r : all) {
                    if (under.contains(text(r, "parentId") == null ? "0" : text(r, "parentId")) && flag.equals(text(r, "catalogFlag")) && filter(r, rest)) {
                        folders.add(rights(counted(r), text(r, "catalogId"), flag, text(in, "userId")));
                    }
                }
                // a file saved with no webCatalogId ("" at the drive's top, FileBoxListActivity) is at the top, as a folder with no parentId is;
                // a chat file (downloadV's, with its downloadTo) is 聊天文件's or its task's; one saved naming no folder at all (a customer's
                // or a tender's, a log's: document/fileInfo/save) is not the drive's; the public drive's top (6) holds folders alone (files are
                // uploaded at the private tab's top only, FileBoxListActivity)
                List<JsonObject> files = new ArrayList<>();
                for (JsonObject f : own) {
                    String where = text(f, "webCatalogId") == null ? "0" : text(f, "webCatalogId");
                    if (under.contains(where) && text(f, "downloadTo") == null && f.has("webCatalogId") && !("6".equals(flag) && "0".equals(where))) {
                        files.add(rights(driveFile(f, text(in, "userId")), where, flag, text(in, "userId")));
                    }
                }
                JsonObject res = list(key, files, rest);
                res.add("catalogList", folders);
                return res;
            }
            case "document/fileCatalog/docList": {
                // the private folders (catalogFlag 2) of the scan screen's drive tab and the folder pickers (PrivateFileBoxRes, FileCopyOrMoveRes)
                // each with its count, as the drive gives it
                List<JsonObject> folders = new ArrayList<>();
                own.stream().filter(r -> "2".equals(text(r, "catalogFlag"))).forEach(r -> folders.add(counted(r)));
                return list(key, folders, in);
            }
            case "document/fileCatalog/publicDocList": {
                // the public drive's folder picker (共享目录's 复制/移动, FileCopyOrMoveRes) lists the public folders (catalogFlag 6) of all users,
                // each with its count and the asking user's jurisdiction, which ChooseFileBoxActivity checks before it writes there
                List<JsonObject> folders = new ArrayList<>();
                own.stream().filter(r -> "6".equals(text(r, "catalogFlag"))).forEach(r -> folders.add(rights(counted(r), text(r, "catalogId"), "6", text(in, "userId"))));
                JsonObject rest = in.deepCopy();
                rest.remove("userId");
                return list(key, folders, rest);
            }
            case "document/fileCatalog/fileList": {
                // 从网盘选择 (ChooseCaseOrDiskFileActivity.getDiskFileBox, CaseTaskFileRes) reads the user's private drive as a tree: its top folders
                // (catalogFlag 2) as a case's 与客户共享网盘 reads a folder (files as itemData, folders in it as children), and the files at its top
                // (saved with webCatalogId "", no chat file) as the itemData of an unnamed one
                List<JsonObject> tree = new ArrayList<>();
                String me = String.valueOf(text(in, "userId"));
                for (JsonObject r : records.getOrDefault("document/fileCatalog", new ArrayList<>())) {
                    if ("2".equals(text(r, "catalogFlag")) && text(r, "parentId") == null && me.equals(text(r, "userId"))) {
                        tree.add(customerFolder(r, 1));
                    }
                }
                JsonArray top = new JsonArray();
                for (JsonObject f : records.getOrDefault("document/fileInfo", new ArrayList<>())) {
                    if (f.has("webCatalogId") && text(f, "webCatalogId") == null && text(f, "downloadTo") == null && me.equals(text(f, "userId"))) {
                        JsonObject item = f.deepCopy();
                        item.add("label", f.get("fileName"));
                        item.add("url", f.get("fileUrl"));
                        top.add(item);
                    }
                }
                JsonObject unnamed = new JsonObject();
                unnamed.addProperty("level", 1);
                unnamed.add("itemData", top);
                tree.add(unnamed);
                return list(key, tree, new JsonObject());
            }
            case "commonApply/list": {
                // the seal register (NoteSealBean) lists the seal applications (commonApply/save, applyType 18) by their id as applyId, sent at
                // their createTime (applyTime), each in the register's state a register call set (2 sealed, 3 returned, 4 archived), else 1
                // (待用章) once its approval passed (approvalStatus 3 or 7)
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject r : own) {
                    JsonObject row = r.deepCopy();
                    if (text(row, "applyId") == null) {
                        row.add("applyId", r.get("id"));
                    }
                    if (text(row, "applyTime") == null) {
                        row.add("applyTime", r.get("createTime"));
                    }
                    // its 用章人 (useUser, the form's user) by name, which the row shows
                    JsonObject user = new JsonObject();
                    user.addProperty("userId", text(r, "useUser"));
                    if (text(row, "useUserName") == null && heldUser(user) != null) {
                        row.add("useUserName", heldUser(user).get("userName"));
                    }
                    if ("0".equals(text(row, "status")) && java.util.Arrays.asList("3", "7").contains(text(row, "approvalStatus"))) {
                        row.addProperty("status", "1");
                    }
                    // the cases the form named (caseId, else caseIdList) as the row's case lines (caseList), as the case pickers give them
                    JsonArray cases = new JsonArray();
                    JsonArray caseIds = text(r, "caseId") != null ? new JsonArray() : r.get("caseIdList") instanceof JsonArray ? r.getAsJsonArray("caseIdList") : new JsonArray();
                    if (text(r, "caseId") != null) {
                        caseIds.add(text(r, "caseId"));
                    }
                    for (JsonElement id : caseIds) {
                        if (caseOf(id.getAsString()) != null) {
                            cases.add(flat(caseOf(id.getAsString())));
                        }
                    }
                    if (!row.has("caseList")) {
                        row.add("caseList", cases);
                    }
                    // 高级查询's 申请日期 (startDate to endDate, days) keeps those applied for within it, its 用章类型 (type) those that ask for
                    // that seal among theirs (the form sends the seals' keys joined by commas)
                    String day = String.valueOf(text(row, "applyTime"));
                    if ((text(in, "startDate") == null || day.compareTo(text(in, "startDate")) >= 0)
                            && (text(in, "endDate") == null || day.substring(0, Math.min(10, day.length())).compareTo(text(in, "endDate")) <= 0)
                            && (text(in, "type") == null || java.util.Arrays.asList(String.valueOf(text(row, "type")).split(",")).contains(text(in, "type")))) {
                        rows.add(row);
                    }
                }
                JsonObject rest = in.deepCopy();
                rest.remove("type");
                return list(key, rows, rest);
            }
            case "document/fileInfo/signPdfList": {
                // 设置签章's 确定 (SetUseSealListActivity) seals the files of the register's requests (applyInfoList): each is 已用章 (status 2)
                // with the user as its sealer
                for (JsonElement e : in.has("applyInfoList") ? in.getAsJsonArray("applyInfoList") : new JsonArray()) {
                    JsonObject r = sealRequest(text(e.getAsJsonObject(), "applyId"));
                    if (r != null) {
                        r.addProperty("status", "2");
                        r.add("sealer", in.get("userId"));
                    }
                }
                return ok(null);
            }
            case "commonApply/update": {
                // the register's 归档 (status 4) and 回传 (SealFileFeedBackActivity's isChapterFinish: 已用章, status 3 unless it sends one)
                // change the request of their applyId, whatever user they send (the sealer, not the applicant)
                JsonObject r = sealRequest(text(in, "applyId"));
                if (r == null) {
                    return null;
                }
                JsonObject set = in.deepCopy();
                set.remove("userId");
                if (!set.has("status") && set.has("isChapterFinish") && set.get("isChapterFinish").getAsBoolean()) {
                    set.addProperty("status", "3");
                    // and 回传记录 (commonapply/commonapplymultiplestamp/list by the file's businessFileId, NoteSealBean) lists it
                    JsonObject stamp = new JsonObject();
                    stamp.add("businessFileId", in.get("callbackApplyId"));
                    stamp.add("number", in.get("callbackNumber"));
                    stamp.add("remark", in.get("chapterRemark"));
                    stamp.add("fileInfoList", in.get("useFileList"));
                    stamp.add("createUser", in.get("sealer"));
                    stamp.add("useUserName", r.get("useUserName"));
                    add(records.computeIfAbsent("commonapply/commonapplymultiplestamp", k -> new ArrayList<>()), stamp, idName("commonapply/commonapplymultiplestamp"));
                }
                merge(r, set);
                return ok(null);
            }
            case "caseInfo/recall": {
                // 撤回 on the seal register (FileSealRecallActivity, recallType 3) takes back the sealing of the request of its applyId: 撤回重盖
                // puts it under 待用章 again, 驳回 (revokeWithReject) returns it as the desk's returns do (approvalStatus 5)
                JsonObject r = "3".equals(text(in, "recallType")) ? sealRequest(text(in, "applyId")) : null;
                if (r == null) {
                    return null;
                }
                boolean reject = in.has("revokeWithReject") && in.get("revokeWithReject").getAsBoolean();
                r.addProperty("status", reject ? "0" : "1");
                if (reject) {
                    r.addProperty("approvalStatus", "5");
                }
                return ok(null);
            }
            case "document/file/rename": {
                // 文件重命名 (AddFileBoxActivity) names the drive's file by its fileId: its records (document/fileInfo) take the new fileName
                List<JsonObject> named = new ArrayList<>();
                for (JsonObject f : records.getOrDefault("document/fileInfo", new ArrayList<>())) {
                    if (text(in, "fileId") != null && text(in, "fileId").equals(text(f, "fileId"))) {
                        f.add("fileName", in.get("fileName"));
                        named.add(f);
                    }
                }
                return named.isEmpty() ? null : ok(null);
            }
            case "document/fileCatalog/moveOrCopy": {
                // 移动 and 复制 (ChooseFileBoxActivity) name a folder (isDir) by its catalogId, a file by the businessFileId the drive lists (its
                // record's id): it, or a copy of it (isCopy), then stands in targetCatalogId ("" the top)
                boolean dir = in.has("isDir") && in.get("isDir").getAsBoolean();
                String kind = dir ? "document/fileCatalog" : "document/fileInfo";
                List<JsonObject> recs = records.getOrDefault(kind, new ArrayList<>());
                JsonObject moved = null;
                for (JsonObject r : recs) {
                    moved = String.valueOf(text(in, "businessId")).equals(text(r, dir ? "catalogId" : "id")) ? r : moved;
                }
                if (moved == null) {
                    return null;
                }
                if (in.has("isCopy") && in.get("isCopy").getAsBoolean()) {
                    moved = moved.deepCopy();
                    moved.remove("id");
                    moved.remove(dir ? "catalogId" : "businessFileId");
                    add(recs, moved, idName(kind));
                }
                moved.addProperty(dir ? "parentId" : "webCatalogId", text(in, "targetCatalogId") == null ? "" : text(in, "targetCatalogId"));
                return ok(null);
            }
            case "document/collect/list": {
                // 我的收藏 (MineCollectFileBoxFragment) lists as page.list the drive's files the user collected (document/collect/generate for
                // its fileId, the last call deciding)
                List<JsonObject> files = new ArrayList<>();
                for (JsonObject f : records.getOrDefault("document/fileInfo", new ArrayList<>())) {
                    JsonObject file = driveFile(f, text(in, "userId"));
                    if (file.get("collectFlag").getAsBoolean()) {
                        files.add(file);
                    }
                }
                JsonObject rest = in.deepCopy();
                rest.remove("userId");
                return list(key, files, rest);
            }
            case "document/fileShareInfo/generate": {
                // 共享设置's 只读/修改 on a listed share (onUpdateClick) sends it again without its id: a share of the same folder or file
                // (businessId) to the same department or person (toUserId) is that share, updated, not a second one
                for (JsonObject share : own) {
                    if (String.valueOf(text(in, "businessId")).equals(text(share, "businessId")) && String.valueOf(text(in, "toUserId")).equals(text(share, "toUserId"))) {
                        merge(share, in);
                        return ok(null);
                    }
                }
                return null;
            }
            case "document/fileShareInfo/shareList": {
                // 共享设置 (FileBoxPermissListRes) lists the shares of the folder or file it names (businessId, businessType); its shareLevel and
                // allPre say how to show them and name no share; each with its id as shareId, which its 删除 sends (deleteByLevel/ID)
                JsonObject rest = in.deepCopy();
                rest.remove("shareLevel");
                rest.remove("allPre");
                List<JsonObject> shares = new ArrayList<>();
                for (JsonObject share : own) {
                    JsonObject one = share.deepCopy();
                    one.add("shareId", share.get("id"));
                    shares.add(one);
                }
                return list(key, shares, rest);
            }
            case "document/fileShareInfo/list": {
                // 我共享的 (tab 1) and 共享给我的 (tab 2) list what document/fileShareInfo/generate shared, the user as createUser or as the
                // person (toUserId) it went to, or a member of the department (shareType 2: the firm) it went to: its folders (businessType 1, by catalogId) as catalogList and files (2, by fileId) as page.list,
                // each with the share's jurisdiction; in a shared folder (catalogId) the folders and files in it
                String me = String.valueOf(text(in, "userId"));
                String at = text(in, "catalogId");
                JsonArray folders = new JsonArray();
                List<JsonObject> files = new ArrayList<>();
                for (JsonObject share : at == null ? own : new ArrayList<JsonObject>()) {
                    if ("1".equals(text(in, "tab")) ? me.equals(text(share, "createUser")) : sharedTo(share, me)) {
                        boolean dir = "1".equals(text(share, "businessType"));
                        for (JsonObject r : records.getOrDefault(dir ? "document/fileCatalog" : "document/fileInfo", new ArrayList<>())) {
                            if (String.valueOf(text(share, "businessId")).equals(text(r, dir ? "catalogId" : "fileId"))) {
                                JsonObject item = dir ? counted(r) : driveFile(r, me);
                                item.add("jurisdiction", share.get("jurisdiction"));
                                if (dir) {
                                    folders.add(item);
                                } else {
                                    files.add(item);
                                }
                            }
                        }
                    }
                }
                for (JsonObject r : at == null ? new ArrayList<JsonObject>() : records.getOrDefault("document/fileCatalog", new ArrayList<>())) {
                    if (at.equals(text(r, "parentId"))) {
                        folders.add(counted(r));
                    }
                }
                for (JsonObject f : at == null ? new ArrayList<JsonObject>() : records.getOrDefault("document/fileInfo", new ArrayList<>())) {
                    if (at.equals(text(f, "webCatalogId"))) {
                        files.add(driveFile(f, me));
                    }
                }
                JsonObject rest = in.deepCopy();
                for (String k : new String[]{"tab", "catalogId", "userId"}) {
                    rest.remove(k);
                }
                JsonObject res = list(key, files, rest);
                res.add("catalogList", folders);
                return res;
            }
            case "caseInfo/taskDetailSet/detail": {
                // a task's detail (LawWorkDesRes) lists in taskDetailSet.fileList, after its own, the files saved to the task under
                // document/fileInfo (a chat file's downloadV, AddLawFileActivity's saveList), value "4" (an added file) unless set
                JsonObject task = find(own, in);
                if (task == null) {
                    return null;
                }
                JsonObject shown = task.deepCopy();
                JsonArray files = shown.has("fileList") && shown.get("fileList").isJsonArray() ? shown.getAsJsonArray("fileList") : new JsonArray();
                for (JsonObject f : records.getOrDefault("document/fileInfo", new ArrayList<>())) {
                    if (String.valueOf(text(task, "taskDetailId")).equals(text(f, "taskDetailId"))) {
                        JsonObject file = f.deepCopy();
                        if (!file.has("value")) {
                            file.addProperty("value", "4");
                        }
                        files.add(file);
                    }
                }
                shown.add("fileList", files);
                // its 检查项 (checkList) are those its form saved (or saved again) with it and those 添加检查项 saved (caseInfo/taskDetailCheckSet/
                // saveBatch), each kept as a check item of its taskDetailId, which a tick (update, status 2) and 删除 (delete/ID) name by its
                // taskDetailCheckId
                List<JsonObject> checks = records.computeIfAbsent("caseInfo/taskDetailCheckSet", k -> new ArrayList<>());
                for (JsonElement c : task.get("checkList") instanceof JsonArray ? task.getAsJsonArray("checkList") : new JsonArray()) {
                    JsonObject held = c.isJsonObject() ? byField(checks, c.getAsJsonObject(), "taskDetailCheckId") : null;
                    if (held != null) {
                        merge(held, c.getAsJsonObject());
                    } else if (c.isJsonObject()) {
                        JsonObject one = c.getAsJsonObject().deepCopy();
                        one.add("taskDetailId", task.get("taskDetailId"));
                        add(checks, one, idName("caseInfo/taskDetailCheckSet"));
                    }
                }
                task.remove("checkList");
                JsonArray checkList = new JsonArray();
                checks.stream().filter(c -> String.valueOf(text(task, "taskDetailId")).equals(text(c, "taskDetailId"))).forEach(checkList::add);
                shown.add("checkList", checkList);
                // and its status by name, in the work platform's words (CaseWorkExpandableAdapter), where it has none
                if (text(task, "statusName") == null && text(task, "status") != null && "012345".contains(text(task, "status"))) {
                    shown.addProperty("statusName", new String[]{"未开始", "进行中", "待审核", "已驳回", "已完成", "已完成"}[Integer.parseInt(text(task, "status"))]);
                }
                // its 任务延期 requests (caseInfo/delayRecord/generate, below) as delayList; its end (actualEndTime) the planned one (planEndTime)
                // until a delay is approved
                if (text(task, "actualEndTime") == null && text(task, "planEndTime") != null) {
                    shown.add("actualEndTime", task.get("planEndTime"));
                }
                JsonArray delays = new JsonArray();
                records.getOrDefault("caseInfo/delayRecord", new ArrayList<>()).stream()
                        .filter(d -> String.valueOf(text(task, "taskDetailId")).equals(text(d, "bizId"))).forEach(delays::add);
                shown.add("delayList", delays);
                // the asking user's 接受待办 (feedbackStatus 1 on the user's receiver, below) is its acceptFlag, after which the user may 完成 it
                for (JsonObject r : records.getOrDefault("caseInfo/taskReceived", new ArrayList<>())) {
                    if (String.valueOf(text(task, "taskDetailId")).equals(text(r, "taskDetailId")) && String.valueOf(asking()).equals(text(r, "toUserId"))
                            && "1".equals(text(r, "feedbackStatus"))) {
                        shown.addProperty("acceptFlag", true);
                        shown.addProperty("canFinish", true);
                    }
                }
                // whether the asking user is one it names to do it (completeUser), isCompleteUser: its doer may then 开始 it
                shown.addProperty("isCompleteUser", task.get("completeUser") instanceof JsonArray
                        && task.getAsJsonArray("completeUser").contains(new com.google.gson.JsonPrimitive(String.valueOf(asking()))));
                // as its maker may, where it names no one else to do it (completeUser)
                if (String.valueOf(asking()).equals(text(task, "fromUser")) && !(task.get("completeUser") instanceof JsonArray && !task.getAsJsonArray("completeUser").isEmpty())) {
                    shown.addProperty("canFinish", true);
                }
                JsonObject res = ok(shown);
                res.add("info", shown);
                res.add("taskDetailSet", shown);
                return res;
            }
            case "workCatalog/levelList": {
                // a case's work folders (CaseTaskFileRes: 选择保存目录) are under its 文件材料 (level 0, as 工作底稿 names the top that takes
                // new folders only; the caseId as its catalogId)
                JsonObject root = new JsonObject();
                root.add("catalogId", in.get("caseId"));
                root.addProperty("catalogName", "文件材料");
                JsonObject res = ok(null);
                res.add("list", new JsonArray());
                res.getAsJsonArray("list").add(workFolder(root, 0));
                return res;
            }
            case "workCatalog/deleteAndReset": {
                // 删除 of a case's work folder (此操作将删除该文件夹以及文件夹下所有文件) takes the folders in it (parentCatalogId) down its levels and
                // their files (caseCatalogId) with it; the folder itself goes as any delete
                java.util.Set<String> gone = new java.util.HashSet<>(List.of(String.valueOf(text(in, "catalogId"))));
                for (int n = 0; n != gone.size(); ) {
                    n = gone.size();
                    own.stream().filter(r -> gone.contains(text(r, "parentCatalogId"))).forEach(r -> gone.add(String.valueOf(text(r, "catalogId"))));
                }
                own.removeIf(r -> gone.contains(text(r, "parentCatalogId")));
                records.getOrDefault("document/fileInfo", new ArrayList<>()).removeIf(f -> gone.contains(text(f, "caseCatalogId")));
                return null;
            }
            case "document/fileInfo/updateFileCatalog": {
                // 选择保存目录's pick puts the files of fileIdList (by fileId) in the case's work folder caseCatalogId
                List<String> ids = new ArrayList<>();
                (in.has("fileIdList") ? in.getAsJsonArray("fileIdList") : new JsonArray()).forEach(e -> ids.add(e.getAsString()));
                own.stream().filter(f -> ids.contains(text(f, "fileId"))).forEach(f -> f.add("caseCatalogId", in.get("caseCatalogId")));
                return ok(null);
            }
            case "caseInfo/taskDetailSet/fileList": {
                // a case's files (CaseTaskFileRes, the case file picker) are those saved to the case under document/fileInfo: 按目录 (groupType
                // 4) in its work folders as workCatalog/levelList gives them
                if ("4".equals(text(in, "groupType"))) {
                    return joined("workCatalog/levelList", "workCatalog", records.getOrDefault("workCatalog", new ArrayList<>()), in);
                }
                // else in one catalog without a name (itemData), each with its name as label and its address as url (CatalogFileBean)
                JsonArray items = new JsonArray();
                for (JsonObject f : records.getOrDefault("document/fileInfo", new ArrayList<>())) {
                    if (text(in, "caseId") != null && text(in, "caseId").equals(text(f, "caseId"))) {
                        JsonObject item = f.deepCopy();
                        item.add("label", f.get("fileName"));
                        item.add("url", f.get("fileUrl"));
                        items.add(item);
                    }
                }
                JsonObject catalog = new JsonObject();
                catalog.add("itemData", items);
                JsonArray list = new JsonArray();
                if (!items.isEmpty()) {
                    list.add(catalog);
                }
                JsonObject res = ok(null);
                res.add("list", list);
                return res;
            }
            case "case/list": {
                // the archive desk (LawRecordListFragment, by caseStatus) and a group's cases (CaseGroupActivity, by caseGroupId: only the
                // cases moved into it) read the cases of caseInfo/generate, flat as the case list does
                List<JsonObject> cases = new ArrayList<>(own);
                for (JsonObject r : records.getOrDefault("caseInfo", new ArrayList<>())) {
                    if (text(in, "caseGroupId") == null || text(in, "caseGroupId").equals(text(flat(r), "caseGroupId"))) {
                        cases.add(flat(r));
                    }
                }
                return list(key, cases, in);
            }
            case "case/delete": {
                // a case's 删除 (顾问中心's long press, the case list's, a group's; caseId in the query) removes the case that
                // caseInfo/generate or caseInfo/adviser/generate saved, which the lists above read
                JsonObject c = caseOf(text(in, "caseId"));
                if (c == null) {
                    return null;
                }
                records.getOrDefault("caseInfo", new ArrayList<>()).remove(c);
                records.getOrDefault("caseInfo/adviser", new ArrayList<>()).remove(c);
                return ok(null);
            }
            case "case/conflictV2": {
                // 利冲 (CaseConflictRes) of a case's parties (partyList, by name: identity 1 本方, 2 对方): the held cases of caseInfo/generate and
                // caseInfo/adviser/generate, other than its own (caseId), where one of them stands on the other side (casePartyList), or where the
                // principal or a party of another identity (投标's 招标单位 and its parties, "7") stands on either side, as caseList
                // (flat, their parties' names as party and oppositeParty, 本方 also as principal where none), their number, and keywordsConflict where there are any
                JsonArray found = new JsonArray();
                for (String k : new String[]{"caseInfo", "caseInfo/adviser"}) {
                    for (JsonObject r : records.getOrDefault(k, new ArrayList<>())) {
                        JsonObject c = flat(r);
                        Map<String, List<String>> sides = new LinkedHashMap<>();
                        for (JsonElement p : r.get("casePartyList") instanceof JsonArray ? r.getAsJsonArray("casePartyList") : new JsonArray()) {
                            sides.computeIfAbsent(String.valueOf(text(p.getAsJsonObject(), "identity")), x -> new ArrayList<>()).add(String.valueOf(text(p.getAsJsonObject(), "name")));
                        }
                        JsonObject clash = new JsonObject();
                        JsonArray named = in.get("partyList") instanceof JsonArray ? in.getAsJsonArray("partyList").deepCopy() : new JsonArray();
                        if (text(in, "principal") != null) {
                            JsonObject principal = new JsonObject();
                            principal.add("name", in.get("principal"));
                            named.add(principal);
                        }
                        for (JsonElement p : named) {
                            String side = String.valueOf(text(p.getAsJsonObject(), "identity"));
                            for (String held : "1".equals(side) ? List.of("2") : "2".equals(side) ? List.of("1") : List.of("1", "2")) {
                                if (sides.getOrDefault(held, List.of()).contains(text(p.getAsJsonObject(), "name"))) {
                                    clash.add("2".equals(held) ? "oppositeParty" : "party", p.getAsJsonObject().get("name"));
                                }
                            }
                        }
                        if (clash.size() > 0 && !String.valueOf(text(c, "caseId")).equals(text(in, "caseId"))) {
                            c.addProperty("party", String.join(",", sides.getOrDefault("1", List.of())));
                            c.addProperty("oppositeParty", String.join(",", sides.getOrDefault("2", List.of())));
                            if (!c.has("principal")) {
                                c.add("principal", c.get("party"));
                            }
                            // the names that clash, which its row marks (highlightNameMap)
                            c.add("highlightNameMap", clash);
                            found.add(c);
                        }
                    }
                }
                JsonObject res = ok(null);
                res.add("caseList", found);
                res.addProperty("conflictCount", found.size());
                res.addProperty("keywordsConflict", found.size() > 0);
                return res;
            }
            case "caseInfo/adviser/list": {
                // 顾问中心 (AdviserBean) reads the adviser cases of caseInfo/adviser/generate flat, as the case list does (its adviserPojo's
                // caseNo, caseReason, customerName at the top, the id as caseId); its 筛选's 时间 (minTime, maxTime: days) keeps those
                // taken on (collectTime) within them
                List<JsonObject> cases = new ArrayList<>();
                own.forEach(r -> cases.add(flat(r)));
                String min = String.valueOf(text(in, "minTime")).replace("null", ""), max = String.valueOf(text(in, "maxTime")).replace("null", "");
                cases.removeIf(c -> !(min + max).isEmpty() && (text(c, "collectTime") == null || text(c, "collectTime").compareTo(min) < 0
                        || !max.isEmpty() && text(c, "collectTime").substring(0, Math.min(10, text(c, "collectTime").length())).compareTo(max) > 0));
                return list(key, cases, in);
            }
            case "caseInfo/inviteTendersInfo/list":
            case "caseInfo/inviteTendersInfo/associatedTendersList": {
                // 投标预登记 (InviteTenderBean) reads the names of a tender's 投标人 and 投标单位, which its form sends by id alone (see tender),
                // as does 用章's 选择投标 (ChooseTenderActivity). 高级搜索's days (SearchInviteTenderActivity) keep the tenders whose 招标日期
                // (inviteDate), 招标截止日期 (inviteEndDate) and 录入日期 (entryDate) fall within them, its 是否过期 (tab 2 已过期, 3 未过期)
                // those whose inviteEndDate is past, or not. The asking user (userId) sees the tenders he entered (createUser) or bids for
                // (tenderer; the form sends him as userId too), so one entered with a colleague as 投标人 stays listed for its creator;
                // 高级搜索's 招标单位 (inviteUnit, a typed name) keeps those whose unit holds it
                List<JsonObject> tenders = new ArrayList<>();
                String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
                String me = text(in, "userId");
                String unit = text(in, "inviteUnit");
                JsonObject asked = in.deepCopy();
                asked.remove("userId");
                asked.remove("inviteUnit");
                for (JsonObject r : own) {
                    boolean within = (me == null || me.equals(text(r, "createUser")) || me.equals(text(r, "tenderer")) || me.equals(text(r, "userId")))
                            && (unit == null || String.valueOf(text(r, "inviteUnit")).contains(unit));
                    for (String[] f : new String[][]{{"inviteDate", "invite"}, {"inviteEndDate", "inviteEnd"}, {"entryDate", "entry"}}) {
                        String day = String.valueOf(text(r, f[0])).substring(0, Math.min(10, String.valueOf(text(r, f[0])).length()));
                        within &= (text(in, f[1] + "MinTime") == null || day.compareTo(text(in, f[1] + "MinTime")) >= 0)
                                && (text(in, f[1] + "MaxTime") == null || day.compareTo(text(in, f[1] + "MaxTime")) <= 0);
                    }
                    String end = String.valueOf(text(r, "inviteEndDate"));
                    if (within && (!"2".equals(text(in, "tab")) || end.compareTo(today) < 0) && (!"3".equals(text(in, "tab")) || end.compareTo(today) >= 0)) {
                        tenders.add(tender(r));
                    }
                }
                return list(key, tenders, asked);
            }
            case "caseInfo/inviteTendersInfo/generate": {
                // a tender edited (修改招标) or given its result (中标情况, 确认) is sent again with its id alone (InviteTenderBean has no
                // inviteTendersId): that tender is saved again, not added a second time. One sent with its approval steps
                // (flowItemApprovalList) is an application of the desk's tender type 37 (CompileDesActivity:1422), whose detail reads the
                // tender as inviteTendersInfo (:3444)
                JsonObject held = byField(own, in, "id");
                if (held == null && !in.has("flowItemApprovalList")) {
                    return null;
                }
                if (held == null) {
                    held = in.deepCopy();
                    held.remove("id");
                    add(own, held, "inviteTendersId");
                    held.addProperty("applyType", "37");
                } else {
                    // a rejected or returned tender edited (编辑) and sent again with its approvers waits for them again (审批中)
                    if (String.valueOf(text(held, "approvalStatus")).matches("[25]") && !in.has("approvalStatus") && in.get("flowItemApprovalList") instanceof JsonArray
                            && !in.getAsJsonArray("flowItemApprovalList").isEmpty()) {
                        held.remove("approvalStatus");
                        held.addProperty("applyType", "37");
                    }
                    merge(held, in);
                }
                held.remove("inviteTendersInfo");
                held.add("inviteTendersInfo", tender(held));
                return saved(held, "inviteTendersId");
            }
            case "caseInfo/inviteTendersInfo/fileList": {
                // 用章's 选择文件 of its tender (ChooseCaseOrDiskFileActivity.getTenderFile: the tender's id as caseId) lists that tender's files
                // (its businessFileList, with their state, see tender), not the tenders
                JsonObject res = ok(null);
                res.add("list", new JsonArray());
                for (JsonObject t : own) {
                    if (String.valueOf(text(t, "id")).equals(text(in, "caseId")) && tender(t).get("businessFileList") instanceof JsonArray) {
                        res.add("list", tender(t).get("businessFileList"));
                    }
                }
                return res;
            }
            case "caseInfo/inviteTendersInfo/supplementFile": {
                // 添加文件/用章 of a passed tender (FileListSealActivity.submitData: its id and the files of the screen) puts those files on the
                // tender's businessFileList, which its row lists (InviteTenderAdapter); a file it holds (申请用章's, by fileId) is replaced
                JsonObject held = byField(own, in, "id");
                if (held == null) {
                    return null;
                }
                JsonArray files = held.has("businessFileList") && held.get("businessFileList").isJsonArray() ? held.getAsJsonArray("businessFileList") : new JsonArray();
                for (JsonElement f : in.has("businessFileList") ? in.getAsJsonArray("businessFileList") : new JsonArray()) {
                    files.asList().removeIf(old -> old.isJsonObject() && text(old.getAsJsonObject(), "fileId") != null
                            && text(old.getAsJsonObject(), "fileId").equals(text(f.getAsJsonObject(), "fileId")));
                    // a file sent to be sealed with its approvers (申请用章, FileListSealActivity: chapter, its seal, 用印方式, count, remark and
                    // flowItemApprovalList) is a seal application (applyType 18) of the asking user for that file, which the desk lists and, once
                    // passed, the seal register (commonApply/list); the file carries it as flowApprovalId (its state: see tender)
                    JsonObject file = f.getAsJsonObject();
                    if ("true".equals(text(file, "chapter")) && text(file, "flowApprovalId") == null && file.get("flowItemApprovalList") instanceof JsonArray
                            && !file.getAsJsonArray("flowItemApprovalList").isEmpty()) {
                        JsonObject apply = new JsonObject();
                        for (String[] k : new String[][]{{"type", "type"}, {"typeName", "typeName"}, {"chapterType", "chapterType"}, {"quantity", "quantity"},
                                {"chapterRemark", "remark"}, {"flowItemApprovalList", "flowItemApprovalList"}, {"companyId", "companyId"}}) {
                            if (file.has(k[0]) || in.has(k[0])) {
                                apply.add(k[1], file.has(k[0]) ? file.get(k[0]) : in.get(k[0]));
                            }
                        }
                        JsonArray one = new JsonArray();
                        one.add(file.deepCopy());
                        apply.add("fileInfoList", one);
                        apply.addProperty("applyType", "18");
                        apply.addProperty("status", "0");
                        apply.addProperty("userId", asking());
                        apply.addProperty("useUser", asking());
                        apply.add("caseId", held.get("id"));
                        add(records.computeIfAbsent("commonApply", k -> new ArrayList<>()), apply, "commonApplyId");
                        file.add("flowApprovalId", apply.get("id"));
                    }
                    files.add(f);
                }
                held.add("businessFileList", files);
                return ok(null);
            }
            case "document/fileInfo/distinguishListV": {
                // 识别文件 (the case and pre-case forms, a party's scans, an application's invoice: OCRCustomerRes) reads what the recognition
                // read from the pictures as list, an object of contracts, parties and invoices; that service can't be had: nothing is read
                JsonObject res = ok(null);
                res.add("list", new JsonObject());
                return res;
            }
            case "document/fileInfo/generateVoiceFile2Case":
            case "ai/kimiInfo/cancelCaseRelation": {
                // a note bound to cases (笔记's 关联案件, BindCaseListReq) lists them as its caseInfoList, flat as the case pickers give them
                // (ai/kimiInfo/baseList, NoteBean); 解除关联 (its id) clears them
                JsonObject note = null;
                for (JsonObject n : records.getOrDefault("ai/kimiInfo", new ArrayList<>())) {
                    String id = text(in, path.endsWith("cancelCaseRelation") ? "id" : "kimiId");
                    note = id != null && id.equals(text(n, "kimiId")) ? n : note;
                }
                if (note == null) {
                    return null;
                }
                JsonArray cases = new JsonArray();
                for (JsonElement id : in.has("caseIdList") ? in.getAsJsonArray("caseIdList") : new JsonArray()) {
                    JsonObject c = caseOf(id.getAsString());
                    if (c != null) {
                        cases.add(flat(c));
                    }
                }
                note.add("caseInfoList", cases);
                return ok(null);
            }
            case "caseInfo/yiqiorderinfo/generate": {
                // 叫车's 关联案件 (CallCarOrderListFragment.bindCase, CarOrderReq) binds the held order of its orderId to the chosen case
                // (partnerOrderId: the case's id), which the order list shows with that case's caseNo (CallCarOrderAdapter:82); 解除关联 sends ""
                JsonObject order = byField(own, in, "orderId");
                if (order == null) {
                    return null;
                }
                JsonObject c = caseOf(text(in, "partnerOrderId"));
                order.add("partnerOrderId", in.get("partnerOrderId"));
                order.addProperty("caseNo", c == null ? null : text(flat(c), "caseNo"));
                return ok(null);
            }
            case "caseInfo/filingCase/caseDetail":
            case "case/infoV": {
                // a case's detail (LawDesRes) reads the case of caseInfo/generate or caseInfo/adviser/generate that caseId names as caseInfo,
                // in the form the form sent it, its parts (litigation, ...) with the case's id; a special case's detail (filingCase/caseDetail) too
                JsonObject c = caseOf(text(in, "caseId"));
                if (c == null) {
                    return null;
                }
                JsonObject info = c.deepCopy();
                info.asMap().values().stream().filter(JsonElement::isJsonObject).forEach(p -> p.getAsJsonObject().add("caseId", flat(c).get("caseId")));
                // its finance tab's totals (financialMap, FinancialInfoBean) from what was saved for it: 代理费总额 the fees of its contractList,
                // 已收费用 its paid 收款 (caseInfo/chargeApply of its caseId, status 3 已支付), 剩余应收 the fees less those, 已开发票 its
                // invoiceList, 律师已垫付 its costList
                if (!info.has("financialMap")) {
                    info.add("financialMap", financialMap(c));
                }
                // its 发票 section (invoiceList, NewCaseTicketAdapter) also lists the 开票申请 (applyType 21) sent for it, its 费用 section (costList,
                // NewCaseFinanceFeeAdapter) the 费用申请 (13), each naming it (caseIdList or caseId) with its approval state (state, stateName),
                // approvers, applyDate, applyId and sender (userName); each section's total (invoiceExceptRejectedTotal, expendTotal) those not 驳回
                String caseId = text(flat(c), "caseId");
                JsonArray invoices = info.get("invoiceList") instanceof JsonArray ? info.getAsJsonArray("invoiceList") : new JsonArray();
                JsonArray costs = info.get("costList") instanceof JsonArray ? info.getAsJsonArray("costList") : new JsonArray();
                for (JsonObject r : applications()) {
                    JsonArray section = "21".equals(text(r, "applyType")) ? invoices : "13".equals(text(r, "applyType")) ? costs : null;
                    if (section != null && (r.get("caseIdList") instanceof JsonArray && r.getAsJsonArray("caseIdList").asList().stream().anyMatch(id -> id.getAsString().equals(caseId))
                            || java.util.Arrays.asList(String.valueOf(text(r, "caseId")).split(",")).contains(caseId))) {
                        JsonObject a = desk(r, null);
                        a.add("state", a.get("approvalStatus"));
                        a.addProperty("stateName", Map.of("1", "审批中", "2", "已驳回", "3", "已通过", "5", "已撤销").get(text(a, "approvalStatus")));
                        a.add("applyDate", a.get("applyTime"));
                        a.add("applyId", r.get("id"));
                        a.add("userName", a.get("applyUserName"));
                        section.add(a);
                    }
                }
                info.add("invoiceList", invoices);
                info.add("costList", costs);
                String[][] totals = {{"invoiceList", "invoiceExceptRejectedTotal"}, {"costList", "expendTotal"}};
                for (String[] t : info.get("financialMap").isJsonObject() ? totals : new String[0][]) {
                    JsonArray notRejected = new JsonArray();
                    info.getAsJsonArray(t[0]).forEach(i -> { if (!"2".equals(text(i.getAsJsonObject(), "state"))) notRejected.add(i); });
                    info.getAsJsonObject("financialMap").addProperty(t[1], amounts(notRejected));
                }
                JsonObject res = ok(null);
                res.add("caseInfo", info);
                return res;
            }
            case "case/close":
            case "caseInfo/archiveReject":
            case "caseInfo/archiveRecord/generate":
            case "caseInfo/reopen": {
                // a case closed with no approval asked (申请结案's 结案, NewFinishCaseActivitys: skipFlag, no phaseId) waits in 档案室's 待归档
                // (caseStatus 15); 待归档's 驳回 (LawRecordListFragment.archiveReject) and an archived case's 重启 (LawRecordDesActivity) give it
                // the caseStatus they send (14.5: back in the case list, whose detail offers 申请归档), 重启 also its reopenFlag (重启 on its row);
                // so does 申请归档's 归档 (NewFinishCaseActivitys.archiveRecord: 15, 待归档 again)
                JsonObject c = caseOf(text(in, "caseId"));
                boolean close = path.equals("case/close");
                if (c == null || close && (!"true".equals(text(in, "skipFlag")) || text(in, "phaseId") != null)) {
                    return null;
                }
                for (String k : new String[]{null, "litigation", "nonLitigation", "adviserPojo"}) {
                    JsonObject part = k == null ? c : c.has(k) && c.get(k).isJsonObject() ? c.getAsJsonObject(k) : null;
                    if (part != null) {
                        part.addProperty("caseStatus", close ? "15" : text(in, "caseStatus"));
                        if (path.endsWith("reopen")) {
                            part.addProperty("reopenFlag", true);
                        }
                    }
                }
                return ok(null);
            }
            case "caseInfo/contract/contractByCaseId": {
                // 交回合同 and its 选择合同 (CaseAgreeReturnActivity, CaseAgreeListActivity: CaseContractListRes) read the contracts the case was
                // saved with (its contractList), each with the files its form sent (fileList) as the files it holds (filePojoList)
                JsonObject c = caseOf(text(in, "caseId"));
                if (c == null) {
                    return null;
                }
                JsonArray contracts = new JsonArray();
                (c.has("contractList") && c.get("contractList").isJsonArray() ? c.getAsJsonArray("contractList") : new JsonArray()).forEach(k -> {
                    JsonObject one = k.getAsJsonObject().deepCopy();
                    if (!one.has("filePojoList")) {
                        one.add("filePojoList", one.get("fileList"));
                    }
                    contracts.add(one);
                });
                JsonObject res = ok(null);
                res.add("contractList", contracts);
                return res;
            }
            case "case/phaseList": {
                // 开庭's 案件阶段 (OpenStatementFragmentNews.getPhaseList, PhaseListRes) picks among the stages its case was saved with
                // (casePhaseList), whose judges and clerks the pick fills in
                JsonObject c = caseOf(text(in, "caseId"));
                if (c == null) {
                    return null;
                }
                List<JsonObject> phases = new ArrayList<>();
                (c.has("casePhaseList") && c.get("casePhaseList").isJsonArray() ? c.getAsJsonArray("casePhaseList") : new JsonArray()).forEach(p -> phases.add(p.getAsJsonObject()));
                return list(key, phases, new JsonObject());
            }
            case "caseIsValid": {
                // whether a case is in force (CaseFileCheckRes.caseIsValid): a case the firm holds is, so its detail's 申请结案 offers 结案
                // (NewCaseInfoActivity.toFinishCase) and its agreement files go on to their seal check (AgreeFileActivity.caseIsValid)
                if (caseOf(text(in, "caseId")) == null) {
                    return null;
                }
                JsonObject res = ok(null);
                res.addProperty("caseIsValid", true);
                return res;
            }
            case "chart/caseSurplusFinancial": {
                // 申请结案 (NewCaseInfoActivity.toFinishCase, BudgetRes) warns of what is left of the case's fees: not yet received (its
                // finance tab's 剩余应收) and not yet invoiced (the fees less its invoiceList)
                JsonObject c = caseOf(text(in, "caseId"));
                if (c == null) {
                    return null;
                }
                JsonObject money = financialMap(c);
                JsonObject res = ok(null);
                res.add("surplusChargeAmount", money.get("surplusAmount"));
                res.addProperty("surplusInvoiceAmount", Math.max(0, money.get("agencyFeeTotal").getAsDouble() - money.get("invoicedTotal").getAsDouble()));
                return res;
            }
            case "caseInfo/chargeApply/listByCaseId": {
                // the finance tab's 收款 (ChargeBean) are the case's charges, each alloted once its 分配 was submitted
                // (system/budgetuserallotinfo/generateBatch naming it as budgetId), which shows 已分配 in place of 分配; its 付款方 (budgetPayer)
                // the payer its 分配 names (the case's party or customer of its customerId)
                List<JsonObject> charges = new ArrayList<>();
                for (JsonObject ch : own) {
                    JsonObject shown = ch.deepCopy();
                    shown.addProperty("alloted", "true".equals(text(ch, "alloted")) || allotment(text(ch, "chargeApplyId")) != null);
                    JsonObject asked = new JsonObject();
                    asked.add("budgetId", ch.get("chargeApplyId"));
                    JsonObject budget = joined("system/budget/infoV2", "system/budget", new ArrayList<>(), asked);
                    shown.add("budgetPayer", budget == null ? null : budget.getAsJsonObject("info").get("payer"));
                    charges.add(shown);
                }
                return list(key, charges, in);
            }
            case "caseInfo/generate":
            case "caseInfo/adviser/generate": {
                // a held case sent again with an approvalDTO (案情修改审批, NewCaseCompileActivity: type 39 and the steps flow/set/caseModify
                // gave as itemList) is also an application of its type for that case from its sender, which the desk and the case's
                // 合同变更 (approval/listByCaseId) list with its remark and revoked files; the case itself is saved as any save
                JsonObject dto = in.has("approvalDTO") && in.get("approvalDTO").isJsonObject() ? in.getAsJsonObject("approvalDTO") : null;
                if (dto != null && text(dto, "type") != null && dto.has("itemList") && text(in, "caseId") != null && caseOf(text(in, "caseId")) != null) {
                    JsonObject change = new JsonObject();
                    change.add("applyType", dto.get("type"));
                    change.add("caseId", in.get("caseId"));
                    change.add("businessId", in.get("caseId"));
                    change.add("userId", in.get("userId"));
                    change.add("flowItemApprovalList", dto.get("itemList"));
                    change.add("applyRemark", in.get("applyRemark"));
                    change.add("revokeFileList", in.get("revokeFileList"));
                    add(records.computeIfAbsent("caseInfo/caseModify", k -> new ArrayList<>()), change, "caseModifyId");
                }
                // 修改 (CreateCaseActivity, caseUpdate) sends the case's id inside its part (litigation.caseId): that case is saved
                JsonObject held = text(in, "caseId") == null ? caseOf(text(flat(in), "caseId")) : null;
                if (held != null) {
                    merge(held, in);
                    return saved(held, "caseId");
                }
                return null;
            }
            case "document/fileCatalog/relation2Case":
            case "document/fileCatalog/removeCaseRrelation": {
                // a case's 与客户共享网盘: 点击关联 (ChooseCaseCustomerFileActivity) binds the customer folder of its catalogId to its caseId, 取消关联
                // (CaseCustomerFileFragment) unbinds it; the folder stays in the customer drive
                JsonObject folder = byField(own, in, "catalogId");
                if (folder != null && path.endsWith("relation2Case")) {
                    folder.add("caseId", in.get("caseId"));
                } else if (folder != null) {
                    folder.remove("caseId");
                }
                return ok(null);
            }
            case "caseInfo/taskDetailSet/customerFileList": {
                // the case's 与客户共享网盘 (CaseCustomerFileListRes.catalog, CatalogBean) is the customer folder bound to it, named for its
                // customer unless named, with its lawyers (lawyerIdList) as lawyerList, its files (document/fileInfo of its webCatalogId) as
                // itemData (name as label, address as url) and the folders saved in it as children, each with its own
                JsonArray catalog = new JsonArray();
                for (JsonObject r : records.getOrDefault("document/fileCatalog", new ArrayList<>())) {
                    if (text(in, "caseId") != null && text(in, "caseId").equals(text(r, "caseId"))) {
                        catalog.add(customerFolder(r, 0));
                    }
                }
                JsonObject res = ok(null);
                res.add("catalog", catalog);
                return res;
            }
            case "document/fileInfo/detailForSign": {
                // 文件信息 (FileSealInfoActivity, the file viewer's info button) reads the file with its case's 案号, 案由 and parties (caseNo,
                // caseReason, party, oppositeParty, thirdParty, principal as the case holds them) and its last change (lastModifyTime,
                // lastModifyUserName: its updateTime, else the save's createTime, and its saver)
                JsonObject file = find(own, in, "fileId");
                if (file == null) {
                    return null;
                }
                JsonObject shown = file.deepCopy();
                for (String k : new String[]{"caseInfo", "caseInfo/adviser"}) {
                    for (JsonObject c : text(file, "caseId") == null ? new ArrayList<JsonObject>() : records.getOrDefault(k, new ArrayList<>())) {
                        if (text(file, "caseId").equals(text(flat(c), "caseId"))) {
                            for (String f : new String[]{"caseNo", "caseReason", "party", "oppositeParty", "thirdParty", "principal"}) {
                                if (!shown.has(f) && flat(c).has(f)) {
                                    shown.add(f, flat(c).get(f));
                                }
                            }
                        }
                    }
                }
                if (!shown.has("lastModifyTime")) {
                    shown.add("lastModifyTime", file.has("updateTime") ? file.get("updateTime") : file.get("createTime"));
                    shown.add("lastModifyUserName", file.has("updateUserName") ? file.get("updateUserName") : file.get("createUserName"));
                }
                JsonObject res = ok(null);
                res.add("info", shown);
                return res;
            }
            case "document/fileInfo/convertToPdf": {
                // 盖章位置's conversion (BaseResult fileUrl, fileNo) of the file it sends by fileUrl: a PDF is its own; no converter runs
                // here, so another kind gets none and the screen says 文件转换失败 (as an action of document/fileInfo it answered a held
                // file of the same companyId)
                JsonObject res = ok(null);
                if (String.valueOf(text(in, "fileUrl")).toLowerCase().endsWith(".pdf") || String.valueOf(text(in, "fileName")).toLowerCase().endsWith(".pdf")) {
                    res.add("fileUrl", in.get("fileUrl"));
                    res.add("fileNo", in.get("fileNo"));
                }
                return res;
            }
            case "document/external/share/link": {
                // 创建链接 (SetFileBoxPermissActivity) and a drive's 分享 (after document/external/share/one found none) make a link to the
                // file or folder of its businessId (FileLinkRes.info): the stand-in's address with its externalShareId, a password where
                // passwordFlag asks for one, its jurisdictions as jurisdiction, not yet opened or downloaded, and its sharedType as
                // type, by which 下载链接 (2) and 上传链接 (1) list it (document/external/share/list); share/one then finds it by
                // businessId and share/delete/ID removes it. The link is no H5 page here: the stand-in does not answer it as one
                JsonObject link = in.deepCopy();
                add(own, link, "externalShareId");
                link.addProperty("link", url() + "document/external/share/" + text(link, "id"));
                link.add("type", in.get("sharedType"));
                link.add("jurisdiction", in.get("jurisdictions"));
                if ("true".equals(text(in, "passwordFlag"))) {
                    link.addProperty("password", String.format("%04d", random.nextInt(10000)));
                }
                link.addProperty("openCount", "0");
                link.addProperty("operateCount", "0");
                JsonObject res = ok(null);
                res.add("info", link);
                return res;
            }
            case "caseInfo/taskDetailSet/generate": {
                // the calendar's form saves a to-do with no status (""): it is 进行中 (1) from its start on, 未开始 (0) before; saved again
                // (编辑) it keeps its own; then saved as any record
                if (text(in, "status") == null) {
                    JsonObject held = byField(own, in, "taskDetailId");
                    String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
                    in.addProperty("status", held != null && text(held, "status") != null ? text(held, "status")
                            : (String.valueOf(text(in, "planStartTime")) + " ").substring(0, 16).compareTo(now) <= 0 ? "1" : "0");
                }
                return null;
            }
            case "caseInfo/taskDetailSet/suspend": {
                // a to-do's 暂停 and its 取消 (NewTaskDesActivity, TaskDesFragment) set the suspendFlag of the to-do of its taskDetailId, which its
                // detail then reads (已暂停 with 取消暂停)
                JsonObject task = byField(own, in, "taskDetailId");
                if (task != null) {
                    task.add("suspendFlag", in.get("suspendFlag"));
                }
                return ok(null);
            }
            case "caseInfo/taskReceived/list": {
                // a to-do's 办理人 (NewTaskDesActivity, TaskDesFragment, AddTaskFragmentNews; CompleteUserBean) are the people its form saved as its
                // completeUser, each kept as a receiver of the to-do (its id, toUserId, receivedUserName; 待确认, feedbackStatus 0, until it is
                // accepted) that 删除 names
                JsonObject task = byField(records.getOrDefault("caseInfo/taskDetailSet", new ArrayList<>()), in, "taskDetailId");
                List<JsonObject> people = new ArrayList<>();
                for (JsonElement u : task != null && task.get("completeUser") instanceof JsonArray ? task.getAsJsonArray("completeUser") : new JsonArray()) {
                    JsonObject one = own.stream().filter(r -> String.valueOf(text(in, "taskDetailId")).equals(text(r, "taskDetailId"))
                            && u.getAsString().equals(text(r, "toUserId"))).findFirst().orElse(null);
                    if (one == null) {
                        one = new JsonObject();
                        one.add("taskDetailId", task.get("taskDetailId"));
                        one.addProperty("toUserId", u.getAsString());
                        one.addProperty("roleCode", "1");
                        one.addProperty("receivedUserName", nameOf(u.getAsString()));
                        one.addProperty("feedbackStatus", "0");
                        add(own, one, idName(key));
                    }
                    people.add(one);
                }
                return list(key, people, new JsonObject());
            }
            case "caseInfo/delayRecord/generate": {
                // a doer's 任务延期 (its to-do as bizId, delayTime, delayReason) waits for its approver (status 1, 审批中): the to-do is 延期中
                // (delayFlag 1) on the work platform and in its detail, which lists it
                JsonObject task = records.getOrDefault("caseInfo/taskDetailSet", new ArrayList<>()).stream()
                        .filter(t -> String.valueOf(text(in, "bizId")).equals(text(t, "taskDetailId"))).findFirst().orElse(null);
                if (task == null) {
                    return null;
                }
                JsonObject delay = in.deepCopy();
                delay.addProperty("status", "1");
                add(own, delay, idName(key));
                task.addProperty("delayFlag", "1");
                return saved(delay, idName(key));
            }
            case "caseInfo/taskReceived/updateByParam": {
                // a 办理人's 接受待办 (feedbackStatus 1) or 拒绝待办 (2, with its feedbackReasons) is kept on that person's receiver (userId) of the to-do
                JsonObject one = own.stream().filter(r -> String.valueOf(text(in, "taskDetailId")).equals(text(r, "taskDetailId"))
                        && String.valueOf(text(in, "userId")).equals(text(r, "toUserId"))).findFirst().orElse(null);
                if (one == null) {
                    return null;
                }
                for (String k : new String[]{"feedbackStatus", "feedbackReasons"}) {
                    if (in.has(k)) {
                        one.add(k, in.get(k));
                    }
                }
                return ok(null);
            }
            case "caseInfo/taskReceived/approval/save": {
                // its creator's 添加 of 办理人 (userIdList) adds them to the to-do's completeUser, which the list above reads
                JsonObject task = byField(records.getOrDefault("caseInfo/taskDetailSet", new ArrayList<>()), in, "taskDetailId");
                if (task == null) {
                    return null;
                }
                JsonArray people = task.get("completeUser") instanceof JsonArray ? task.getAsJsonArray("completeUser") : new JsonArray();
                for (JsonElement u : in.has("userIdList") ? in.getAsJsonArray("userIdList") : new JsonArray()) {
                    if (!people.contains(u)) {
                        people.add(u);
                    }
                }
                task.add("completeUser", people);
                return ok(null);
            }
            case "caseInfo/taskReceived/delete": {
                // and its 删除 of one (the receiver's id) takes that person off the to-do's completeUser
                JsonObject one = byField(own, in, "id");
                JsonObject task = one == null ? null : byField(records.getOrDefault("caseInfo/taskDetailSet", new ArrayList<>()), one, "taskDetailId");
                if (task == null) {
                    return null;
                }
                if (task.get("completeUser") instanceof JsonArray) {
                    task.getAsJsonArray("completeUser").remove(one.get("toUserId"));
                }
                own.remove(one);
                return ok(null);
            }
            case "caseInfo/taskDetailSet/complete": {
                // a stage's 批量开始 (status 1) and 批量结束 (4, 待审核 ones aside) set the status of the case's to-dos of its flowTaskId
                for (JsonObject t : own) {
                    if (String.valueOf(text(in, "flowTaskId")).equals(text(t, "taskGroupId")) || String.valueOf(text(in, "flowTaskId")).equals(text(t, "flowTaskId"))) {
                        if (!"2".equals(text(t, "status")) && (text(in, "caseId") == null || text(in, "caseId").equals(text(t, "caseId")))) {
                            t.add("status", in.get("status"));
                        }
                    }
                }
                return ok(null);
            }
            case "caseInfo/taskDetailSet/sumbitTaskAfterTask": {
                // 客户服务's 发送进度 (CaseFileOrtaskSubmitActivity type 3) is a notice to the case's customers of the to-dos of its
                // businessIdList from the asking user, kept with those of 发送文件 and 盖章 (customer/notice/save) for the case's history
                JsonObject notice = in.deepCopy();
                notice.addProperty("type", "3");
                if (text(notice, "createUser") == null && asking() != null) {
                    notice.addProperty("createUser", asking());
                }
                add(records.computeIfAbsent("customer/notice", k -> new ArrayList<>()), notice, idName("customer/notice"));
                return ok(null);
            }
            case "case/history/list": {
                // 客户服务's 查看历史记录 (CaseFileSealHistoryActivity, CaseFileSealHistoryBean) lists what was sent to the case's customers
                // (customer/notice of its caseId), newest first, one row per file (bizIdList: the name of the file of that id) or to-do
                // (businessIdList: its taskDetailName) as changeNote, with the sender and the time
                List<JsonObject> rows = new ArrayList<>();
                List<JsonObject> named = new ArrayList<>(records.getOrDefault("document/fileInfo", new ArrayList<>()));
                named.addAll(records.getOrDefault("caseInfo/taskDetailSet", new ArrayList<>()));
                for (JsonObject n : records.getOrDefault("customer/notice", new ArrayList<>())) {
                    if (!String.valueOf(text(n, "caseId")).equals(text(in, "caseId"))) {
                        continue;
                    }
                    for (String ids : new String[]{"bizIdList", "businessIdList"}) {
                        for (JsonElement id : n.has(ids) && n.get(ids).isJsonArray() ? n.getAsJsonArray(ids) : new JsonArray()) {
                            String note = id.getAsString();
                            for (JsonObject f : named) {
                                if (note.equals(text(f, "fileId")) || note.equals(text(f, "taskDetailId")) || note.equals(text(f, "id"))) {
                                    note = text(f, "fileName") != null ? text(f, "fileName") : text(f, "taskDetailName") != null ? text(f, "taskDetailName") : note;
                                }
                            }
                            JsonObject row = new JsonObject();
                            row.add("historyId", n.get("id"));
                            row.add("caseId", n.get("caseId"));
                            row.add("operateType", n.get("type"));
                            row.addProperty("changeNote", note);
                            row.add("createUser", n.get("createUser"));
                            row.addProperty("createUserName", text(n, "createUserName") != null || text(n, "createUser") == null
                                    ? text(n, "createUserName") : nameOf(text(n, "createUser")));
                            row.add("createTime", n.get("createTime"));
                            rows.add(0, row);
                        }
                    }
                }
                return list(key, rows, new JsonObject());
            }
            case "system/budget/infoV2": {
                // a charge's 分配 (CaseFinanceCollectionActivity, BudgetRes.info) reads the charge its budgetId names (caseInfo/chargeApply, the
                // row's chargeApplyId): its amount, payer, date (paymentTime) and applicant, and the lawyers its submitted 分配 gave
                // (budgetUserAllotList), after which it is alloted and can no more be changed
                JsonObject charge = null;
                for (JsonObject ch : records.getOrDefault("caseInfo/chargeApply", new ArrayList<>())) {
                    charge = String.valueOf(text(in, "budgetId")).equals(text(ch, "chargeApplyId")) ? ch : charge;
                }
                if (charge == null) {
                    return null;
                }
                JsonObject info = charge.deepCopy();
                JsonObject allot = allotment(text(charge, "chargeApplyId"));
                info.add("budgetId", charge.get("chargeApplyId"));
                info.add("budgetDate", charge.get("paymentTime"));
                // the payer the form picked (its customerId, sent with an empty customerName): the case's party or the customer of that id
                String payer = text(charge, "budgetPayer") != null ? text(charge, "budgetPayer") : text(charge, "customerName");
                JsonObject ofCase = caseOf(text(charge, "caseId"));
                List<JsonObject> named = new ArrayList<>(records.getOrDefault("user/customerInfo", new ArrayList<>()));
                (ofCase != null && ofCase.has("casePartyList") ? ofCase.getAsJsonArray("casePartyList") : new JsonArray()).forEach(p -> named.add(p.getAsJsonObject()));
                for (JsonObject p : named) {
                    if ((payer == null || payer.isEmpty()) && String.valueOf(text(charge, "customerId")).equals(text(p, "customerId"))) {
                        payer = text(p, "name") != null ? text(p, "name") : text(p, "customerName");
                    }
                }
                info.addProperty("payer", payer);
                // no refund is joined: what was collected is its amount
                JsonArray one = new JsonArray();
                one.add(charge);
                info.addProperty("refundableAmount", amounts(one));
                if (text(charge, "userId") != null && nameOf(text(charge, "userId")) != null) {
                    info.addProperty("lawyerName", nameOf(text(charge, "userId")));
                }
                info.addProperty("isAlloted", allot != null);
                info.add("budgetUserAllotList", allot != null && allot.has("list") ? allot.get("list") : new JsonArray());
                JsonObject res = ok(null);
                res.add("info", info);
                return res;
            }
            case "system/budget/budgetListV2": {
                // 退款's picker (MoneyTicketListActivity) and 结案's refunds read each arrival's 可退金额 (refundableAmount): its amount less
                // what the passed 退款 (13 of type tuifei, approvalStatus 3) take from it (relationList: bizId, refundAmount)
                List<JsonObject> budgets = new ArrayList<>();
                for (JsonObject b : own) {
                    JsonArray one = new JsonArray(), taken = new JsonArray();
                    one.add(b);
                    for (JsonObject r : applications()) {
                        boolean passed = "13".equals(text(r, "applyType")) && "tuifei".equals(text(r, "type")) && "3".equals(text(r, "approvalStatus"));
                        for (JsonElement e : passed && r.get("relationList") instanceof JsonArray ? r.getAsJsonArray("relationList") : new JsonArray()) {
                            if (String.valueOf(text(b, "budgetId")).equals(text(e.getAsJsonObject(), "bizId"))) {
                                taken.add(e);
                            }
                        }
                    }
                    JsonObject shown = b.deepCopy();
                    shown.addProperty("refundableAmount", amounts(one) - amounts(taken, "refundAmount"));
                    budgets.add(shown);
                }
                return list(key, budgets, in);
            }
            case "caseInfo/lawyer/list": {
                // the detail's 办案律师 (CaseLayerListRes) are the lawyerList the case was saved with (each with its caseId, which 离开案件
                // sends back), then those saved to it under this key
                JsonObject c = caseOf(text(in, "caseId"));
                List<JsonObject> lawyers = new ArrayList<>();
                if (c != null && c.has("lawyerList")) {
                    c.getAsJsonArray("lawyerList").forEach(l -> {
                        JsonObject lawyer = l.getAsJsonObject().deepCopy();
                        lawyer.addProperty("caseId", text(in, "caseId"));
                        lawyers.add(lawyer);
                    });
                }
                own.stream().filter(l -> String.valueOf(text(l, "caseId")).equals(text(in, "caseId"))).forEach(lawyers::add);
                return list(key, lawyers, new JsonObject());
            }
            case "caseInfo/lawyer/check": {
                // 客户服务 offers 发送进度 to one of the case's lawyers (as caseInfo/lawyer/list lists them): exist
                JsonObject c = caseOf(text(in, "caseId"));
                List<JsonObject> lawyers = new ArrayList<>();
                if (c != null && c.has("lawyerList")) {
                    c.getAsJsonArray("lawyerList").forEach(l -> lawyers.add(l.getAsJsonObject()));
                }
                own.stream().filter(l -> String.valueOf(text(l, "caseId")).equals(text(in, "caseId"))).forEach(lawyers::add);
                JsonObject res = ok(null);
                res.addProperty("exist", lawyers.stream().anyMatch(l -> String.valueOf(text(l, "userId")).equals(text(in, "userId"))));
                return res;
            }
            case "caseInfo/lawyer/generateListV2": {
                // 维护办案律师 (CaseLawyerListDoActivity) sends the case's lawyers as a whole (list): they are its lawyerList from then on, in
                // place of those it was saved with and those saved to it under this key
                JsonObject c = caseOf(text(in, "caseId"));
                if (c == null || !in.has("list")) {
                    return null;
                }
                c.add("lawyerList", in.get("list"));
                own.removeIf(l -> String.valueOf(text(l, "caseId")).equals(text(in, "caseId")));
                return ok(null);
            }
            case "caseInfo/lawyer/exitV2": {
                // 离开案件 (NewCaseInfoFragment.caseMove, LawyerJoinCaseActivity) sends the lawyer's row with its new status (已退出), which the
                // case's 办案律师 (above) then shows with 邀请加入 (CaseLawyerAdapter); the row is the case's lawyer of that userId and identity
                JsonObject c = caseOf(text(in, "caseId"));
                List<JsonObject> lawyers = new ArrayList<>();
                own.stream().filter(l -> String.valueOf(text(l, "caseId")).equals(text(in, "caseId"))).forEach(lawyers::add);
                if (c != null && c.has("lawyerList")) {
                    c.getAsJsonArray("lawyerList").forEach(l -> lawyers.add(l.getAsJsonObject()));
                }
                JsonObject lawyer = null;
                for (JsonObject l : lawyers) {
                    lawyer = String.valueOf(text(l, "userId")).equals(text(in, "userId")) && (text(in, "identityKeys") == null
                            || text(in, "identityKeys").equals(text(l, "identityKeys"))) ? l : lawyer;
                }
                if (lawyer == null) {
                    return null;
                }
                merge(lawyer, in);
                return ok(null);
            }
            case "case/bookList": {
                // 本案通讯录 (CaseBookRes) lists the contacts saved to the case (caseInfo/caseParty/save naming its caseId) in one group,
                // each named as saved (name) as userName, which its row reads
                JsonArray contacts = new JsonArray();
                records.getOrDefault("caseInfo/caseParty", new ArrayList<>()).stream()
                        .filter(p -> String.valueOf(text(p, "caseId")).equals(text(in, "caseId"))).map(JsonObject::deepCopy)
                        .peek(p -> p.add("userName", text(p, "userName") != null ? p.get("userName") : p.get("name"))).forEach(contacts::add);
                JsonObject group = new JsonObject();
                group.add("detailList", contacts);
                JsonArray groups = new JsonArray();
                groups.add(group);
                JsonObject res = ok(null);
                res.add("caseBookVoList", groups);
                return res;
            }
            case "caseInfo/taskGroup/delete": {
                // a stage's 删除 on the work platform (NewCaseWorkFragment.deleteGroupItem: 删除阶段将同步删除子任务) takes the to-dos saved
                // under it (its taskGroupId as flowTaskId) with it, off the case's calendar too; the stage itself goes as any delete
                String id = String.valueOf(text(in, "taskGroupId"));
                records.getOrDefault("caseInfo/taskDetailSet", new ArrayList<>()).removeIf(t -> id.equals(text(t, "taskGroupId")) || id.equals(text(t, "flowTaskId")));
                return null;
            }
            case "caseInfo/taskDetailSet/simpleList": // 客户服务's 发送进度 (CaseTaskChooseListActivity) picks the to-dos from the same stages
            case "caseInfo/taskDetailSet/listV2": {
                // the work platform's stages (CaseWorkBean) are the case's task groups (caseInfo/taskGroup), named as flowTaskName, each
                // with the to-dos of its taskGroupId (one the to-do form saved under it as its 案件项目, flowTaskId) as taskDetailList, each a
                // to-do (businessType 1) unless it names its kind
                JsonArray stages = new JsonArray();
                for (JsonObject g : records.getOrDefault("caseInfo/taskGroup", new ArrayList<>())) {
                    if (String.valueOf(text(g, "caseId")).equals(text(in, "caseId"))) {
                        JsonObject stage = g.deepCopy();
                        stage.add("flowTaskName", g.get("taskGroupName"));
                        JsonArray tasks = new JsonArray();
                        String id = String.valueOf(text(g, "taskGroupId"));
                        own.stream().filter(t -> id.equals(text(t, "taskGroupId")) || id.equals(text(t, "flowTaskId")))
                                .map(JsonObject::deepCopy).peek(t -> t.addProperty("businessType", text(t, "businessType") == null ? "1" : text(t, "businessType")))
                                .forEach(tasks::add);
                        stage.add("taskDetailList", tasks);
                        // the stage's 批量 (CaseWorkExpandableAdapter: more than one to-do) sends its flowTaskId, the taskGroupId
                        stage.addProperty("totalCount", tasks.size());
                        if (!stage.has("flowTaskId")) {
                            stage.add("flowTaskId", g.get("taskGroupId"));
                        }
                        stages.add(stage);
                    }
                }
                JsonObject res = ok(null);
                res.add("list", stages);
                return res;
            }
            case "caseInfo/node": {
                // the stage pickers (CaseMissionRes, JournalMissionRes) read the case's stages as key and value: its task groups, as the work
                // platform lists them (caseInfo/taskGroup of its caseId), the taskGroupId as key and the taskGroupName as value
                List<JsonObject> stages = new ArrayList<>();
                for (JsonObject g : records.getOrDefault("caseInfo/taskGroup", new ArrayList<>())) {
                    if (String.valueOf(text(g, "caseId")).equals(text(in, "caseId"))) {
                        JsonObject stage = g.deepCopy();
                        stage.add("key", g.get("taskGroupId"));
                        stage.add("value", g.get("taskGroupName"));
                        stages.add(stage);
                    }
                }
                return list(key, stages, new JsonObject());
            }
            case "caseInfo/caseReasonList": {
                // the case pickers (CaseListRes page.list, CaseBean) read the cases of caseInfo/generate and caseInfo/adviser/generate, flat as the
                // case list does, each with its id as key, its name (else its case reason) as value and its caseClass as type
                List<JsonObject> cases = new ArrayList<>();
                for (String k : new String[]{"caseInfo", "caseInfo/adviser"}) {
                    for (JsonObject r : records.getOrDefault(k, new ArrayList<>())) {
                        JsonObject c = flat(r);
                        c.add("key", c.get("caseId"));
                        c.add("value", c.has("caseName") ? c.get("caseName") : c.get("caseReason"));
                        c.add("type", c.get("caseClass"));
                        cases.add(c);
                    }
                }
                return list(key, cases, in);
            }
            case "caseInfo/logtransferinfo/generate":
            case "system/lawyerTransferRecord/generate":
            case "caseInfo/chargeApply/save": {
                // a work-time transfer (AdminDataReq), a lawyer's transfer (LawyerTransferBean) and a collection (ChargeBean) are also the
                // sender's applications on the desk (log_transfer, lawyer_transfer, charge_apply; see applications), with no approval step: they
                // go to no approver (the forms ask for no flow, and the detail offers these kinds no 同意, CompileDesActivity:1540-1620): a
                // work-time transfer its fields as logTransferInfo and its timing lawyer (userName) as lawyerName; a collection, whose edit
                // sends its flowApprovalId as chargeApplyId (CollectMoneyActivity:621), the asking user as sender, its userId as the
                // collecting lawyer (lawyerId, lawyerName) and its paymentTime as applyTime (its 应收日期)
                if (text(in, "chargeApplyId") != null) {
                    return null;
                }
                JsonObject rec = in.deepCopy();
                rec.add("flowItemApprovalList", new JsonArray());
                if (path.startsWith("caseInfo/logtransferinfo")) {
                    rec.addProperty("applyType", "log_transfer");
                    rec.add("logTransferInfo", in);
                    rec.add("lawyerName", in.get("userName"));
                } else if (path.startsWith("system/lawyerTransferRecord")) {
                    // a lawyer's transfer (LawyerTransferBean), sent by its createUser, its fields with its lawyers' names as lawyerTransferRecordInfo
                    rec.addProperty("applyType", "lawyer_transfer");
                    rec.add("userId", in.get("createUser"));
                    JsonObject info = in.deepCopy();
                    for (String k : new String[]{"transferor", "transferee"}) {
                        info.addProperty(k + "Name", text(in, k + "Id") == null ? null : nameOf(text(in, k + "Id")));
                    }
                    rec.add("lawyerTransferRecordInfo", info);
                } else {
                    rec.addProperty("applyType", "charge_apply");
                    rec.add("lawyerId", in.get("userId"));
                    rec.addProperty("lawyerName", text(in, "userId") == null ? null : nameOf(text(in, "userId")));
                    rec.addProperty("userId", asking());
                    rec.add("applyTime", in.get("paymentTime"));
                    // its customer (customerId; the form sends no name) by name, as its case's customers (customerList) give it
                    JsonObject c = caseOf(String.valueOf(text(in, "caseId")));
                    for (JsonElement cu : c != null && c.get("customerList") instanceof JsonArray ? c.getAsJsonArray("customerList") : new JsonArray()) {
                        if (String.valueOf(text(in, "customerId")).equals(text(cu.getAsJsonObject(), "customerId"))) {
                            rec.add("customerName", cu.getAsJsonObject().get("customerName"));
                        }
                    }
                }
                add(own, rec, idName(key));
                rec.add("chargeApplyId", rec.get("id"));
                return saved(rec, idName(key));
            }
            case "document/team/list": {
                // a business folder (FileListActivity) lists the firm's files of its type (teamId, fileType) whoever added them (see businessFiles)
                JsonObject rest = in.deepCopy();
                rest.remove("userId");
                return list(key, businessFiles(text(in, "userId")), rest);
            }
            case "system/sysDictionary/fileType/list": {
                // 业务文件's folders (CompanyFileBoxFragment) are the firm's types alone (no files beside them, page), each with the count
                // of its files that its folder lists (document/team/list: the firm's as teamId, the type's dicKey as fileType)
                JsonArray types = new JsonArray();
                for (JsonObject t : own) {
                    JsonObject type = t.deepCopy();
                    type.addProperty("count", String.valueOf(businessFiles(null).stream().filter(f -> String.valueOf(text(t, "dicKey"))
                            .equals(text(f, "fileType")) && (text(in, "companyId") == null || text(in, "companyId").equals(text(f, "teamId")))).count()));
                    types.add(type);
                }
                JsonObject res = ok(null);
                res.add("list", types);
                return res;
            }
            case "system/modules/list": {
                // the work tab's 申请与审批 tile (itemKey 13, DesktopFunctionAdapter) shows as total the applications waiting for the user,
                // as the desk's 待处理 lists them (approvalStatus 1)
                JsonObject res = list(key, own, in);
                String me = String.valueOf(text(in, "userId"));
                long waiting = applications().stream().filter(r -> approver(r, me, true, false) && "1".equals(text(desk(r, me), "approvalStatus"))).count();
                res.getAsJsonArray("list").forEach(m -> {
                    if ("13".equals(text(m.getAsJsonObject(), "itemKey"))) {
                        m.getAsJsonObject().addProperty("total", String.valueOf(waiting));
                    }
                });
                return res;
            }
            case "approval/listForPhone": {
                // the approval desk (ApprovalPojoBean) reads each application (see desk); 我申请的 (tab 3) lists the user's own, 抄送给我 (4) those
                // copied to the user, the other tabs those the user is to approve (see approver); approvalStatus names the states of the tab
                // ("3,7" 已通过); the page asked for (page, limit) as the other lists give it
                String me = String.valueOf(text(in, "userId"));
                String states = text(in, "approvalStatus");
                JsonObject rest = in.deepCopy();
                rest.remove("approvalStatus");
                List<JsonObject> apps = new ArrayList<>();
                for (JsonObject r : applications()) {
                    JsonObject a = desk(r, me);
                    if (("3".equals(text(in, "tab")) ? me.equals(text(r, "userId")) : "4".equals(text(in, "tab")) ? copied(r, me)
                            : approver(r, me, "1".equals(text(in, "tab")), "true".equals(text(in, "othersApproved")))) && filter(a, rest)
                            && (states == null || java.util.Arrays.asList(states.split(",")).contains(text(a, "approvalStatus")))) {
                        apps.add(a);
                    }
                }
                // order=desc (as the desk asks): the newest first by createTime, the later saved first within its second
                if ("desc".equals(text(in, "order"))) {
                    java.util.Collections.reverse(apps);
                    apps.sort(java.util.Comparator.comparing((JsonObject a) -> String.valueOf(text(a, "createTime") == null ? "" : text(a, "createTime"))).reversed());
                }
                JsonObject paging = new JsonObject();
                PAGING.stream().filter(in::has).forEach(k -> paging.add(k, in.get(k)));
                JsonObject page = new JsonObject();
                page.add("approvalPojoList", list(key, apps, paging).get("list"));
                JsonObject res = ok(null);
                res.add("list", page);
                return res;
            }
            case "approval/info": {
                // an application's detail (CompileDesRes) reads the application the desk lists, by its flowApprovalId, as info
                for (JsonObject r : applications()) {
                    if (r.get("id").getAsString().equals(text(in, "flowApprovalId"))) {
                        // in the detail's names: the steps as itemList (CompileBean), each step in the application's state unless it has its
                        // own (approvalStatus; a step after the one that waits 0, not reached), each approver in its step's unless it has its
                        // own (status; 0 where another decided the step), approvalUserList being its text there
                        JsonObject info = desk(r, String.valueOf(text(in, "userId")));
                        info.remove("approvalUserList");
                        info.add("itemList", info.remove("flowItemApprovalList"));
                        for (int i = 0; i < info.getAsJsonArray("itemList").size(); i++) {
                            JsonObject st = info.getAsJsonArray("itemList").get(i).getAsJsonObject();
                            if (!st.has("approvalStatus")) {
                                st.add("approvalStatus", i > waitingStep(r) ? new com.google.gson.JsonPrimitive("0") : info.get("approvalStatus"));
                            }
                            for (JsonElement u : st.has("approvalUserList") ? st.getAsJsonArray("approvalUserList") : new JsonArray()) {
                                if (!u.getAsJsonObject().has("status")) {
                                    u.getAsJsonObject().add("status", st.has("approvalUser") ? new com.google.gson.JsonPrimitive("0") : st.get("approvalStatus"));
                                }
                            }
                        }
                        // a 会议申请 (applyType 24) shows its booking, as the booking's own detail gives it (meetingAppointmentRecord), and
                        // the files the form sent with it (fileInfoList) as fileList
                        if ("24".equals(text(r, "applyType"))) {
                            info.add("meetingAppointmentRecord", booking(r, null));
                            info.add("fileList", r.has("fileInfoList") ? r.get("fileInfoList") : new JsonArray());
                        }
                        // a 开票申请 (21) for cases (caseIdList; its form sends no caseId) shows them under 关联案件 (CompileDesActivity:2325): its
                        // cases as caseId and each held one with its finance tab's figures (financialMap) as caseFinancialList
                        if ("21".equals(text(r, "applyType")) && text(r, "caseId") == null && r.get("caseIdList") instanceof JsonArray && !r.getAsJsonArray("caseIdList").isEmpty()) {
                            JsonArray cases = new JsonArray();
                            r.getAsJsonArray("caseIdList").forEach(id -> {
                                JsonObject c = caseOf(id.getAsString());
                                if (c != null) {
                                    JsonObject f = flat(c);
                                    financialMap(c).asMap().forEach(f::add);
                                    cases.add(f);
                                }
                            });
                            info.addProperty("caseId", String.join(",", r.getAsJsonArray("caseIdList").asList().stream().map(JsonElement::getAsString).toList()));
                            info.add("caseFinancialList", cases);
                        }
                        // a 工位申请 (41, user/userworkinfo/generate) shows its seat as userWorkInfoEntity (CompileDesActivity:3474): the held
                        // workset (user/workset) of its workSetId, its floor by name (0284), its times and remark
                        if ("41".equals(text(r, "applyType"))) {
                            JsonObject seat = new JsonObject();
                            for (JsonObject w : records.getOrDefault("user/workset", new ArrayList<>())) {
                                if (String.valueOf(text(w, "workSetId")).equals(text(r, "workSetId"))) {
                                    seat = w.deepCopy();
                                }
                            }
                            for (String k : new String[]{"floor", "workSetId", "startTime", "endTime", "remark"}) {
                                seat.add(k, r.get(k));
                            }
                            dictNames(seat, "floor", "0284");
                            info.add("userWorkInfoEntity", seat);
                        }
                        // a 收益支取申请 (51) shows what it draws as its one commonApplyList entry (CompileDesActivity, adminType 51): its type by
                        // name (0310), its amount (as applied, originalAmount) and the held ledger of its billId (小时台账 for type 1) as userLedgerInfo
                        if ("51".equals(text(r, "applyType")) && !(info.get("commonApplyList") instanceof JsonArray && !info.getAsJsonArray("commonApplyList").isEmpty())) {
                            JsonObject draw = new JsonObject();
                            for (String k : new String[]{"type", "amount", "billId"}) {
                                draw.add(k, r.get(k));
                            }
                            draw.add("originalAmount", r.get("amount"));
                            dictNames(draw, "type", "0310");
                            for (JsonObject l : records.getOrDefault("1".equals(text(r, "type")) ? "system/lawyerledgerinfo" : "userledgerinfo", new ArrayList<>())) {
                                if (String.valueOf(text(l, "ledgerId")).equals(text(r, "billId"))) {
                                    draw.add("userLedgerInfo", l);
                                }
                            }
                            JsonArray draws = new JsonArray();
                            draws.add(draw);
                            info.add("commonApplyList", draws);
                        }
                        JsonObject res = ok(null);
                        res.add("info", info);
                        return res;
                    }
                }
                // a contract review (委托合同审查: aiCheckCase/getList's rows, which the firm holds) by its flowApprovalId, as its detail
                // (ApprovalDesActivity) reads it: type 40, its case as businessId, one step of its approvers (approvalUserList, its text
                // there) in its state and comment
                for (JsonObject c : records.getOrDefault("aiCheckCase", new ArrayList<>())) {
                    if (String.valueOf(text(c, "flowApprovalId")).equals(text(in, "flowApprovalId"))) {
                        JsonObject info = c.deepCopy();
                        info.addProperty("type", "40");
                        info.add("businessId", c.get("caseId"));
                        JsonObject step = new JsonObject();
                        for (String k : new String[]{"approvalStatus", "approvalComment", "approvalUserList", "updateTime"}) {
                            step.add(k, info.get(k));
                        }
                        step.add("flowItemId", c.get("flowApprovalId"));
                        List<String> names = new ArrayList<>();
                        for (JsonElement u : info.get("approvalUserList") instanceof JsonArray ? info.getAsJsonArray("approvalUserList") : new JsonArray()) {
                            names.add(text(u.getAsJsonObject(), "approvalUserName"));
                            u.getAsJsonObject().add("status", c.get("approvalStatus"));
                        }
                        step.addProperty("approvalUserName", String.join(",", names));
                        info.remove("approvalUserList");
                        JsonArray steps = new JsonArray();
                        steps.add(step);
                        info.add("itemList", steps);
                        JsonObject res = ok(null);
                        res.add("info", info);
                        return res;
                    }
                }
                return null;
            }
            case "approval/listByCaseId": {
                // a case's applications of one type (ApprovalPojoBean as the desk reads it): 合同交回审批记录 the contract hand-backs
                // (commonApply/save, applyType 56) of the caseId, with its approvers' names (approvalUserName), its sender as
                // createUserName and its files (fileInfoList) as fileList
                List<JsonObject> apps = new ArrayList<>();
                for (JsonObject r : applications()) {
                    if (String.valueOf(text(r, "caseId")).equals(text(in, "caseId")) && String.valueOf(text(r, "applyType")).equals(text(in, "type"))) {
                        JsonObject a = desk(r, asking());
                        List<String> names = new ArrayList<>();
                        a.getAsJsonArray("approvalUserList").forEach(u -> names.add(text(u.getAsJsonObject(), "userName")));
                        a.addProperty("approvalUserName", String.join(",", names));
                        a.add("createUserName", a.get("applyUserName"));
                        a.add("fileList", r.get("fileInfoList"));
                        apps.add(a);
                    }
                }
                return list(key, apps, in);
            }
            case "caseInfo/insure/selectInsureDetail": {
                // an insurance's detail (CaseInsureListRes) reads the insurance of caseInfo/insure/saveLiabilityInsure that insureId names
                // as caseInsureDetail
                JsonObject insure = find(own, in, "insureId");
                JsonObject res = ok(null);
                res.add("caseInsureDetail", insure == null ? null : insured(insure));
                return insure == null ? null : res;
            }
            case "caseInfo/insure/list": {
                // 诉责险's rows (CaseInsureAdapter) name the 保全类型 as guaranteedTypeName, as the detail does
                List<JsonObject> insures = new ArrayList<>();
                for (JsonObject r : own) {
                    insures.add(insured(r));
                }
                return list(key, insures, in);
            }
            case "document/fileCatalog/delete": {
                // 删除 of a drive folder (此操作将删除该文件夹以及文件夹下所有文件) deletes down its levels (isDelLevel): the folders in it (parentId)
                // and their files (webCatalogId) go with it, so 我的收藏 and the shares list them no more; the folder itself goes as any delete
                boolean levels = in.has("isDelLevel") && in.get("isDelLevel").getAsBoolean();
                java.util.Set<String> gone = new java.util.HashSet<>(List.of(String.valueOf(text(in, "catalogId"))));
                List<JsonObject> folders = records.getOrDefault("document/fileCatalog", new ArrayList<>());
                for (int n = 0; levels && n != gone.size(); ) {
                    n = gone.size();
                    folders.stream().filter(r -> gone.contains(text(r, "parentId"))).forEach(r -> gone.add(String.valueOf(text(r, "catalogId"))));
                }
                if (levels) {
                    folders.removeIf(r -> gone.contains(text(r, "parentId")));
                    records.getOrDefault("document/fileInfo", new ArrayList<>()).removeIf(f -> gone.contains(text(f, "webCatalogId")));
                }
                return null;
            }
            case "document/fileInfo/delete": {
                // 删除 of a due-diligence report (DiligenceListActivity) deletes its file by fileId: the report that carries it goes with it
                records.getOrDefault("bigData/due/diligence", new ArrayList<>()).removeIf(r -> text(in, "fileId") != null && text(in, "fileId").equals(text(r, "fileId")));
                return null;
            }
            case "bigData/dueDiligence": {
                // a due-diligence report asked for (AddDiligenceReq: enterprise, legalPerson, target) is a report of the asking user's list
                // (bigData/due/diligence/list), without its file until the search service makes one
                JsonObject report = in.deepCopy();
                if (asking() != null) {
                    report.addProperty("userId", asking());
                }
                add(records.computeIfAbsent("bigData/due/diligence", k -> new ArrayList<>()), report, "id");
                return saved(report, "id");
            }
            case "caseInfo/filingCase/caseInfoFromIms": {
                // 新建特殊案件's 检索 (CreateSpecialCaseActivity) finds the firm's cases (flat, as CaseBean) by caseName (a part), principal
                // and caseManager, as caseList with their count as matchedTotal
                JsonArray found = new JsonArray();
                for (String k : new String[]{"caseInfo", "caseInfo/adviser"}) {
                    records.getOrDefault(k, new ArrayList<>()).stream().map(BackendServer::flat).filter(c -> filter(c, in)).forEach(found::add);
                }
                JsonObject res = ok(null);
                res.add("caseList", found);
                res.addProperty("matchedTotal", found.size());
                return res;
            }
            case "caseInfo/filingCase/generate": {
                // a case picked there and its types confirmed (确认属于类型) is a special case of the asking user, each of its types (typeList,
                // named from the 0313 dictionary) a detail of its own (detailList, FilingApplyBean) waiting to be sent (approvalStatus 0, 待提交)
                JsonObject filing = in.deepCopy();
                filing.addProperty("userId", asking());
                JsonArray details = new JsonArray();
                for (JsonElement t : in.has("typeList") && in.get("typeList").isJsonArray() ? in.getAsJsonArray("typeList") : new JsonArray()) {
                    JsonObject d = new JsonObject();
                    d.addProperty("filingDetailId", String.valueOf(nextId++));
                    d.add("caseId", in.get("caseId"));
                    d.add("type", t);
                    records.getOrDefault("system/sysDictionary", new ArrayList<>()).stream().filter(x -> "0313".equals(text(x, "type")) && t.getAsString().equals(text(x, "dicKey")))
                            .forEach(x -> d.add("typeName", x.get("dicValue")));
                    d.addProperty("approvalStatus", "0");
                    details.add(d);
                }
                filing.add("detailList", details);
                add(records.computeIfAbsent(key, k -> new ArrayList<>()), filing, idName(key));
                return saved(filing, idName(key));
            }
            case "caseInfo/filingCase/apply/save": {
                // a type's 提交 (its detail's btn_sure, AdminDataReq) is 审批中 (approvalStatus 1) with the reasons and files sent; the apply is kept too
                JsonObject sent = null;
                for (JsonObject r : records.getOrDefault("caseInfo/filingCase", new ArrayList<>())) {
                    for (JsonElement d : r.has("detailList") && r.get("detailList").isJsonArray() ? r.getAsJsonArray("detailList") : new JsonArray()) {
                        if (text(in, "filingDetailId") != null && text(in, "filingDetailId").equals(text(d.getAsJsonObject(), "filingDetailId"))) {
                            merge(d.getAsJsonObject(), in);
                            d.getAsJsonObject().addProperty("approvalStatus", "1");
                            sent = d.getAsJsonObject().deepCopy();
                        }
                    }
                }
                // and it is the sender's application (特殊案件审批, applyType 52, its filingDetailId as businessId) with the steps of the firm's
                // flow it was sent with (flow/set/commonApply, applyType 17), which the desk lists (see desk) with the type as sent (its row's
                // filingApply: typeName, reasons, files) and its 同意/驳回 decides (see approval)
                if (in.get("flowItemApprovalList") instanceof JsonArray && !in.getAsJsonArray("flowItemApprovalList").isEmpty()) {
                    JsonObject apply = new JsonObject();
                    apply.add("caseId", in.get("caseId"));
                    apply.add("businessId", in.get("filingDetailId"));
                    apply.add("applyReason", in.get("reasonsForAgency"));
                    apply.add("filingApply", sent);
                    apply.add("flowItemApprovalList", in.get("flowItemApprovalList"));
                    apply.addProperty("applyType", "52");
                    apply.addProperty("userId", asking());
                    add(records.computeIfAbsent(key, k -> new ArrayList<>()), apply, idName(key));
                }
                return null;
            }
            case "caseInfo/filingCaseDetail/info": {
                // a type's detail (getFilingCaseDetail, LawDesRes) reads what was sent for it (apply/save: its reasons, files, steps) as currentApply
                JsonObject res = ok(null);
                for (JsonObject r : records.getOrDefault("caseInfo/filingCase", new ArrayList<>())) {
                    for (JsonElement d : r.get("detailList") instanceof JsonArray ? r.getAsJsonArray("detailList") : new JsonArray()) {
                        if (String.valueOf(text(in, "filingDetailId")).equals(text(d.getAsJsonObject(), "filingDetailId")) && !"0".equals(text(d.getAsJsonObject(), "approvalStatus"))) {
                            res.add("currentApply", d);
                        }
                    }
                }
                return res;
            }
            case "caseInfo/filingCase/list": {
                // 特殊案件's tabs (SpecialCaseFragment, SpecialCaseBean) list them, each with its case (flat) as caseInfo, its caseNo and its
                // maker's name as createUserName; under 待备案 (tab 1) one with a type 待提交 (approvalStatus 0), 审批中 (2) 1, 已退回 (3) 2, 已备案 (4) 3
                List<JsonObject> filings = new ArrayList<>();
                for (JsonObject r : own) {
                    JsonObject f = r.deepCopy();
                    JsonObject c = caseOf(text(r, "caseId"));
                    f.add("caseInfo", c == null ? null : flat(c));
                    f.addProperty("caseNo", c == null ? null : text(flat(c), "caseNo"));
                    f.addProperty("createUserName", text(r, "userId") == null ? null : nameOf(text(r, "userId")));
                    f.remove("userId");
                    String status = String.valueOf(number(in, List.of("tab")) - 1);
                    if (r.has("detailList") && r.getAsJsonArray("detailList").asList().stream().anyMatch(d -> status.equals(text(d.getAsJsonObject(), "approvalStatus")))) {
                        filings.add(f);
                    }
                }
                return list(key, filings, in);
            }
            case "user/customerbillinfo/info": {
                // a case bill's detail (CaseBillActivity, its finance tab's rows) reads the bill that the trailing id names by its billId
                // as customerBillInfo
                JsonObject bill = byField(own, in, "id");
                for (JsonObject b : own) {
                    bill = String.valueOf(text(in, "id")).equals(text(b, "billId")) ? b : bill;
                }
                JsonObject res = ok(null);
                res.add("customerBillInfo", bill);
                return bill == null ? null : res;
            }
            case "feedback/questionnaireInfo/generate": {
                // a questionnaire sent (or filled in) from a template (questionnaireTmplId) is a new one of the asking user with the template's
                // title, questions and their relations, its id also as groupId and customizeInfoId (the list and its detail's names), its
                // questionStatus also as questionDesc (as the list asks for them, CaseQuestionListReq:271) and the user's name as
                // createUserNm; one that names its own questionnaireInfoId is saved again as any save
                JsonObject tmpl = null;
                for (JsonObject t : records.getOrDefault("feedback/questionnaireTmpl", new ArrayList<>())) {
                    String id = text(in, "questionnaireTmplId");
                    tmpl = id != null && (id.equals(text(t, "id")) || id.equals(text(t, "questionnaireTmplId"))) ? t : tmpl;
                }
                if (text(in, "questionnaireInfoId") != null || tmpl == null) {
                    return null;
                }
                JsonObject q = in.deepCopy();
                for (String k : new String[]{"title", "questionNodeList", "questionnaireRelationList", "customizeSetId", "bizType", "caseBase"}) {
                    if (!q.has(k) && tmpl.has(k)) {
                        q.add(k, tmpl.get(k));
                    }
                }
                add(own, q, "questionnaireInfoId");
                q.add("groupId", q.get("id"));
                q.add("customizeInfoId", q.get("id"));
                if (!q.has("questionDesc")) {
                    q.add("questionDesc", q.get("questionStatus"));
                }
                q.addProperty("createUserNm", asking() == null ? null : nameOf(asking()));
                return saved(q, "questionnaireInfoId");
            }
            case "feedback/questionnaireInfo/list": {
                // the list's 筛选 (CaseQuestionSearchActivity: 发送时间 minTime to maxTime, days) keeps those sent (createTime) within those days,
                // its 客户 (customerld) those sent to the held customer of that id (its customerName and phoneNo, as 发送 keeps them);
                // each with its 完成比例 (finishedPercent): its questions (questionNodeList) that its answers (customizeFieldEntities) fill
                List<JsonObject> sent = new ArrayList<>();
                JsonObject to = records.getOrDefault("user/customerInfo", new ArrayList<>()).stream().filter(c -> String.valueOf(text(c, "customerId")).equals(text(in, "customerld"))).findFirst().orElse(null);
                for (JsonObject q : own) {
                    String day = String.valueOf(text(q, "createTime"));
                    if ((text(in, "customerld") == null || to != null && java.util.Objects.equals(text(to, "customerName"), text(q, "customerName")) && java.util.Objects.equals(text(to, "phoneNo"), text(q, "phoneNo")))
                            && (text(in, "minTime") == null || day.compareTo(text(in, "minTime")) >= 0)
                            && (text(in, "maxTime") == null || day.substring(0, Math.min(10, day.length())).compareTo(text(in, "maxTime")) <= 0)) {
                        JsonArray asked = q.get("questionNodeList") instanceof JsonArray ? q.getAsJsonArray("questionNodeList") : new JsonArray();
                        long filled = q.get("customizeFieldEntities") instanceof JsonArray ? q.getAsJsonArray("customizeFieldEntities").asList().stream()
                                .filter(a -> a.isJsonObject() && text(a.getAsJsonObject(), "fieldValue") != null).count() : 0;
                        sent.add(q.deepCopy());
                        sent.get(sent.size() - 1).addProperty("finishedPercent", asked.isEmpty() ? 0 : Math.min(100, 100.0 * filled / asked.size()));
                    }
                }
                return list(key, sent, in);
            }
            case "feedback/questionnaireInfo/toContactCase":
            case "feedback/questionnaireInfo/removeCase": {
                // a questionnaire's 关联案件 (CaseQuestionDesActivity, QuestionBindCaseActivity) binds the cases the picker chose (caseIdList)
                // to the questionnaire of its questionnaireInfoId, kept as its caseId ("id,id", which its detail counts); 解除关联 (its
                // customizeInfoId and a caseId) unbinds that case and keeps the questionnaire
                JsonObject q = byField(own, in, "questionnaireInfoId") != null ? byField(own, in, "questionnaireInfoId") : byField(own, in, "customizeInfoId");
                if (q == null) {
                    return null;
                }
                List<String> bound = new ArrayList<>();
                if (path.endsWith("toContactCase")) {
                    (in.has("caseIdList") && in.get("caseIdList").isJsonArray() ? in.getAsJsonArray("caseIdList") : new JsonArray()).forEach(c -> bound.add(c.getAsString()));
                } else {
                    bound.addAll(java.util.Arrays.asList(String.valueOf(text(q, "caseId")).split(",")));
                    bound.removeIf(c -> c.equals(text(in, "caseId")) || c.equals("null") || c.isEmpty());
                }
                q.addProperty("caseId", String.join(",", bound));
                return ok(null);
            }
            case "feedback/questionnaireInfo/relateCaseList": {
                // the questionnaire's bound cases (CaseListRes page.list) are those of its caseId, flat as the case list reads them, the id
                // also as key (which 解除关联 sends)
                JsonObject q = byField(own, in, "customizeInfoId");
                List<JsonObject> cases = new ArrayList<>();
                for (String id : q == null ? new String[0] : String.valueOf(text(q, "caseId")).split(",")) {
                    if (caseOf(id) != null) {
                        JsonObject c = flat(caseOf(id));
                        c.addProperty("key", id);
                        cases.add(c);
                    }
                }
                JsonObject paging = new JsonObject();
                PAGING.stream().filter(in::has).forEach(k -> paging.add(k, in.get(k)));
                return list(key, cases, paging);
            }
            case "feedback/questionnaireInfo/infoByGroupId": {
                // a questionnaire's detail (CaseQuestionDesRes) reads those of its groupId as questionnaireList, the answers its saves send
                // (customizeFieldEntities: 本人输入's 暂存 and 保存, the detail's 编辑) as customizeFieldHasValueList (CaseQuestionDesActivity:547)
                JsonObject res = ok(null);
                JsonArray group = new JsonArray();
                own.stream().filter(q -> String.valueOf(text(q, "groupId")).equals(text(in, "groupId"))).map(JsonObject::deepCopy).forEach(q -> {
                    if (q.has("customizeFieldEntities")) {
                        q.add("customizeFieldHasValueList", q.get("customizeFieldEntities"));
                    }
                    group.add(q);
                });
                res.add("questionnaireList", group);
                return group.isEmpty() ? null : res;
            }
            case "approval":
            case "approval/batch":
            case "approval/flow/revokeApproval":
            case "approval/flow/financialReject":
            case "approval/flow/cancel": {
                // the desk's actions set the approvalStatus of the applications they name (by flowApprovalId, approval/batch each of its
                // approvalPojoList, a return to finance by businessId): approval and approval/batch the one sent, a revoke, a return or the
                // applicant's 撤销 (approval/flow/cancel) 5 (已撤销). A 同意 (3) or 驳回 (2) is its step's (flowItemId, else the one that
                // waits), kept there with its approver (approvalUser) and on him with his comment; a 同意 passes the step (a countersign's,
                // orAnd 2, once all its approvers gave theirs), and the application only at its last step; a 转审 (6) hands that step to the
                // approvers it picked (approvalUserIdList, approvalUserNameList), a 加签 (7) adds them to it, the application waiting on
                // as it was; a 会议申请 (24) withdrawn or rejected takes its booking's to-do out of the calendar, as 取消预定 does
                JsonArray named = in.has("approvalPojoList") ? in.getAsJsonArray("approvalPojoList") : new JsonArray();
                if (named.isEmpty()) {
                    named.add(in);
                }
                String state = path.startsWith("approval/flow/") ? "5" : text(in, "approvalStatus");
                String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
                boolean any = false;
                for (JsonElement e : named) {
                    JsonObject n = e.getAsJsonObject();
                    for (JsonObject r : applications()) {
                        JsonObject a = desk(r, null);
                        String by = text(n, "flowApprovalId") != null ? "flowApprovalId" : "businessId";
                        if (state != null && text(a, by).equals(text(n, by))) {
                            JsonArray steps = r.getAsJsonArray("flowItemApprovalList");
                            int at = waitingStep(r);
                            for (int i = 0; i < steps.size(); i++) {
                                if (steps.get(i).isJsonObject() && String.valueOf(text(a.getAsJsonArray("flowItemApprovalList").get(i).getAsJsonObject(), "flowItemId")).equals(text(n, "flowItemId"))) {
                                    at = i;
                                }
                            }
                            boolean waits = false;
                            if (("2".equals(state) || "3".equals(state)) && at < steps.size() && steps.get(at).isJsonObject()) {
                                JsonObject step = steps.get(at).getAsJsonObject();
                                String user = text(in, "approvalUser") != null ? text(in, "approvalUser") : asking();
                                for (JsonElement u : step.get("approvalUserList") instanceof JsonArray ? step.getAsJsonArray("approvalUserList") : new JsonArray()) {
                                    if (u.isJsonObject() && String.valueOf(user).equals(text(u.getAsJsonObject(), "userId"))) {
                                        u.getAsJsonObject().addProperty("status", state);
                                        u.getAsJsonObject().add("approvalComment", in.get("approvalComment"));
                                        u.getAsJsonObject().addProperty("examineTime", now);
                                    }
                                    waits |= "3".equals(state) && "2".equals(text(step, "orAnd")) && !(u.isJsonObject() && "3".equals(text(u.getAsJsonObject(), "status")));
                                }
                                if (!waits) {
                                    step.addProperty("approvalStatus", state);
                                    step.addProperty("approvalUser", user);
                                }
                            }
                            if (state.matches("[67]") && at < steps.size() && steps.get(at).isJsonObject()) {
                                JsonObject step = steps.get(at).getAsJsonObject();
                                step.add("approvalUserList", picked(in, "userName", "7".equals(state) ? step.get("approvalUserList") : null));
                            }
                            if (!state.matches("[367]") || "3".equals(state) && at >= steps.size() - 1 && !waits) {
                                r.addProperty("approvalStatus", state);
                            }
                            if ("24".equals(text(r, "applyType")) && state.matches("[25]")) {
                                dropTodos(java.util.Arrays.asList(r.get("id")));
                            }
                            any = true;
                        }
                    }
                    // a contract review's (委托合同审查, type 40 with its case as businessId) decision is its own, by the names of
                    // 委托合同审查's states (ScreenApprovalActivity); a 转审 (6) or 加签 (7) hands its approvers (approvalUserList) to those it
                    // picked or adds them, the review waiting on as it was
                    for (JsonObject c : "40".equals(text(n, "type")) && state != null ? records.getOrDefault("aiCheckCase", new ArrayList<>()) : new ArrayList<JsonObject>()) {
                        if (String.valueOf(text(c, "caseId")).equals(text(n, "businessId")) && state.matches("[67]")) {
                            c.add("approvalUserList", picked(in, "approvalUserName", "7".equals(state) ? c.get("approvalUserList") : null));
                            c.addProperty("updateTime", now);
                            any = true;
                        } else if (String.valueOf(text(c, "caseId")).equals(text(n, "businessId"))) {
                            c.addProperty("approvalStatus", state);
                            c.addProperty("approvalStatusName", "3".equals(state) ? "已通过" : "2".equals(state) ? "已驳回" : "已撤销");
                            c.add("approvalComment", in.get("approvalComment"));
                            c.addProperty("updateTime", now);
                            any = true;
                        }
                    }
                    // a special case's type (特殊案件审批, type 52 with its filingDetailId as businessId) is 已备案 (3) when passed, 已退回 (2) when returned
                    for (JsonObject f : "52".equals(text(n, "type")) && ("2".equals(state) || "3".equals(state)) ? records.getOrDefault("caseInfo/filingCase", new ArrayList<>()) : new ArrayList<JsonObject>()) {
                        for (JsonElement d : f.get("detailList") instanceof JsonArray ? f.getAsJsonArray("detailList") : new JsonArray()) {
                            if (String.valueOf(text(d.getAsJsonObject(), "filingDetailId")).equals(text(n, "businessId"))) {
                                d.getAsJsonObject().addProperty("approvalStatus", state);
                                any = true;
                            }
                        }
                    }
                }
                return any ? ok(null) : null;
            }
            case "caseInfo/logInfo/listByCaseIdV2": {
                // the case's log tab (NewCaseLoginfoRes) reads the case's logs as logList, each under its author's name (log), and the sum of their hours as totalHour
                JsonObject res = list(key, own.stream().map(this::log).collect(java.util.stream.Collectors.toList()), in);
                res.add("logList", res.get("list"));
                res.addProperty("totalHour", own.stream().filter(r -> filter(r, in)).mapToDouble(r -> hours(r, "valid")).sum());
                // its 平均费率 (averageRate) the mean of the rates of its logs (logRate), its 费率 (costRate) their hours at those rates per
                // hour, maxRate the highest rate (the full length of both bars), and its chart the hours of each day as the log list's
                double rated = 0, rates = 0, ratedHours = 0, cost = 0, max = 0;
                for (JsonObject r : own) {
                    Double rate = filter(r, in) ? logRate(r) : null;
                    if (rate != null) {
                        rated++;
                        rates += rate;
                        ratedHours += hours(r, "valid");
                        cost += rate * hours(r, "valid");
                        max = Math.max(max, rate);
                    }
                }
                res.addProperty("averageRate", rated == 0 ? 0 : Math.round(rates / rated * 100) / 100.0);
                res.addProperty("costRate", ratedHours == 0 ? 0 : Math.round(cost / ratedHours * 100) / 100.0);
                res.addProperty("maxRate", max);
                res.add("chartList", dayChart(own, in));
                return res;
            }
            case "crm/crmcustomerinfo/list": {
                // a clue (ClueListBean) is collected by the user who asks where crm/crmcollectinfo/generate last said so, else not
                List<JsonObject> clues = new ArrayList<>();
                for (JsonObject r : own) {
                    clues.add(collected(r, String.valueOf(text(in, "userId"))));
                }
                return list(key, clues, in);
            }
            case "crm/crmcustomerinfo/generate":
            case "crm/crmfeedbackinfo/generate": {
                // a new clue or follow-up is the asking user's (the forms send no creator): the clue's detail offers its creator edit, assign
                // and more, a follow-up shows who wrote it
                if ((path.startsWith("crm/crmfeedbackinfo") || text(in, "crmCustomerId") == null) && text(in, "createUser") == null && asking() != null) {
                    in.addProperty("createUser", asking());
                }
                return null;
            }
            case "crm/crmuserrelation/checkIn": {
                // a follower's accept (status 3) or refusal (2) is the status of that user's relation to the clue, which its detail shows
                // (跟进中, 已拒绝) and which lets the follower write follow-ups
                for (JsonObject u : own) {
                    if (String.valueOf(text(u, "crmCustomerId")).equals(text(in, "crmCustomerId")) && String.valueOf(text(u, "userId")).equals(text(in, "userId"))
                            && String.valueOf(text(u, "relationRole")).equals(text(in, "relationRole"))) {
                        u.add("status", in.get("status"));
                    }
                }
                return ok(null);
            }
            case "crm/crmcustomerinfo/info": {
                // a clue's detail (ClueDesRes) reads it as crmCustomerInfo, with its collectFlag as the list gives it (the call names no user:
                // what crm/crmcollectinfo/generate last sent for it)
                JsonObject r = find(own, in);
                if (r == null) {
                    return null;
                }
                JsonObject c = collected(r, null);
                JsonObject res = ok(c);
                res.add("info", c);
                res.add("crmcustomerinfo", c);
                res.add("crmCustomerInfo", c);
                return res;
            }
            case "user/customerInfo/list":
            case "user/customerInfo/info": {
                // a customer (CustomerObj) reads the names of its type (0036), status (0104), phone status (0159), ID type (0128) and
                // organisation type (0199), which its edit form shows and needs to save again, and its latest follow-up
                // (user/customerTrack/save) as trackContent, trackCreateTime and trackCreateUserName, the list's 最新跟进
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject r : own) {
                    JsonObject c = r.deepCopy();
                    dictNames(c, "customerType", "0036", "customerStatus", "0104", "phoneStatus", "0159", "idType", "0128", "companyType", "0199");
                    for (JsonObject t : records.getOrDefault("user/customerTrack", new ArrayList<>())) {
                        if (String.valueOf(text(t, "customerId")).equals(text(r, "customerId"))) {
                            c.add("trackContent", t.get("content"));
                            c.add("trackCreateTime", t.get("createTime"));
                            c.add("trackCreateUserName", t.get("createUserName"));
                        }
                    }
                    // its 服务律师 (the form's customerUserList of user ids, not the userList the edit form sends back as it read it) as userList,
                    // by name, which the detail shows
                    JsonArray lawyers = r.get("customerUserList") instanceof JsonArray ? r.getAsJsonArray("customerUserList") : new JsonArray();
                    if (r.has("customerUserList") || !c.has("userList")) {
                        c.add("userList", usersNamed(lawyers));
                    }
                    // the list's 只看我的 (selfFlag) keeps the user's own (made or served), its 服务律师 (assignUserId) those that lawyer serves,
                    // its 开始时间 and 结束时间 (minTime, maxTime) those made within those days
                    String day = String.valueOf(text(r, "createTime"));
                    if ("true".equals(text(in, "selfFlag")) && !String.valueOf(asking()).equals(text(r, "userId")) && !lawyers.contains(new com.google.gson.JsonPrimitive(String.valueOf(asking())))
                            || text(in, "assignUserId") != null && !text(in, "assignUserId").isEmpty() && !lawyers.contains(new com.google.gson.JsonPrimitive(text(in, "assignUserId")))
                            || text(in, "minTime") != null && day.compareTo(text(in, "minTime")) < 0
                            || text(in, "maxTime") != null && !text(in, "maxTime").isEmpty() && day.substring(0, Math.min(10, day.length())).compareTo(text(in, "maxTime")) > 0) {
                        continue;
                    }
                    shown.add(c);
                }
                if (path.endsWith("list")) {
                    return list(key, shown, in);
                }
                JsonObject c = find(shown, in, "customerId");
                if (c == null) {
                    return null;
                }
                JsonObject res = ok(c);
                res.add("info", c);
                res.add("customerInfo", c);
                return res;
            }
            case "user/customerContacts/list": {
                // a customer's contacts (CustomerContactRes) as contactsList: those its form saved with it (contactsNewestList) and those
                // linked to it (user/customerContacts/save naming the contact as id), in the form caseInfo/caseParty/save or
                // caseInfo/contactsNewest saved them, with their id as contactsId (once: the edit form saves the contacts it lists with it)
                JsonArray contacts = new JsonArray();
                for (JsonObject r : records.getOrDefault("user/customerInfo", new ArrayList<>())) {
                    if (String.valueOf(text(r, "customerId")).equals(text(in, "customerId")) && r.has("contactsNewestList")) {
                        // each with its place in the form's list as contactsId (customerId/N), which 删除 sends
                        for (int i = 0; i < r.getAsJsonArray("contactsNewestList").size(); i++) {
                            JsonObject c = r.getAsJsonArray("contactsNewestList").get(i).getAsJsonObject().deepCopy();
                            c.addProperty("contactsId", text(c, "contactsId") != null ? text(c, "contactsId") : text(r, "customerId") + "/" + i);
                            contacts.add(c);
                        }
                    }
                }
                for (JsonObject l : own) {
                    for (String k : new String[]{"caseInfo/caseParty", "caseInfo/contactsNewest"}) {
                        for (JsonObject p : records.getOrDefault(k, new ArrayList<>())) {
                            if (String.valueOf(text(l, "customerId")).equals(text(in, "customerId")) && String.valueOf(text(l, "id")).equals(text(p, "id"))
                                    && contacts.asList().stream().noneMatch(e -> String.valueOf(text(p, "name")).equals(text(e.getAsJsonObject(), "name"))
                                    && String.valueOf(text(p, "phoneNo")).equals(text(e.getAsJsonObject(), "phoneNo")))) {
                                JsonObject c = contact(p);
                                c.add("contactsId", p.get("id"));
                                contacts.add(c);
                            }
                        }
                    }
                }
                JsonObject res = ok(null);
                res.add("contactsList", contacts);
                return res;
            }
            case "caseInfo/contactsNewest/list": {
                // 选择联系人 (CompanyContactActivity, AddCasePartyBean) lists the firm's contacts: those of caseInfo/contactsNewest and those
                // 新建联系人 (AddContactActivity.saveContact) saves with caseInfo/caseParty/save, as a contact (identity 5), not a case's party,
                // read as a contact is (its type, contactsIdentity, as identity with its name from the 0054 dictionary, which the edit form
                // shows, AddContactActivity:577)
                List<JsonObject> contacts = new ArrayList<>(own);
                records.getOrDefault("caseInfo/caseParty", new ArrayList<>()).stream().filter(p -> "5".equals(text(p, "identity"))).forEach(p -> contacts.add(contact(p)));
                return list(key, contacts, in);
            }
            case "caseInfo/contactsNewest/generate": {
                // a contact edited (AddContactActivity.updateContact) is sent with its id: one that 新建联系人 kept under caseInfo/caseParty is
                // saved again there, not added a second time under this key
                JsonObject held = byField(records.getOrDefault("caseInfo/caseParty", new ArrayList<>()), in, "id");
                if (held == null) {
                    return null;
                }
                merge(held, in);
                return saved(held, "contactsNewestId");
            }
            case "user/customerContacts/delete": {
                // unlinks the one contact (contactsId) from the customer, not all the customer's links
                own.removeIf(l -> String.valueOf(text(l, "customerId")).equals(text(in, "customerId")) && String.valueOf(text(l, "id")).equals(text(in, "contactsId")));
                // or one its form saved with it (contactsNewestList), named by its place there as the list gives it
                for (JsonObject r : records.getOrDefault("user/customerInfo", new ArrayList<>())) {
                    String at = r.get("contactsNewestList") instanceof JsonArray && String.valueOf(text(r, "customerId")).equals(text(in, "customerId")) ? String.valueOf(text(in, "contactsId")).replaceFirst("^" + java.util.regex.Pattern.quote(text(r, "customerId") + "/") + "(\\d+)$", "$1") : "";
                    if (at.matches("\\d+") && Integer.parseInt(at) < r.getAsJsonArray("contactsNewestList").size()) {
                        r.getAsJsonArray("contactsNewestList").remove(Integer.parseInt(at));
                    }
                }
                return ok(null);
            }
            case "document/fileInfo/save": {
                // a saved file (PortraitRes) comes back as file, with its businessFileId, which a file list's delete sends (a customer's
                // 附件, a tender's attachments)
                JsonObject rec = in.deepCopy();
                add(own, rec, "businessFileId");
                JsonObject res = saved(rec, "businessFileId");
                res.add("file", rec);
                return res;
            }
            case "txCloud/friend/add":
            case "txCloud/friend/update":
            case "txCloud/friend/delete": {
                // a change of the user's friends, kept in order under txCloud/friend for the team list
                JsonObject change = in.deepCopy();
                change.addProperty("change", path.substring(path.lastIndexOf('/') + 1));
                add(own, change, "friendId");
                return ok(null);
            }
            case "txCloud/friend/team/list": {
                // 通讯录 (ContactTeamListRes) reads the held groups with the user's friend changes applied: an added user in 朋友 under the name the
                // stand-in holds for that id, a remark by toUid, deleted ids gone
                List<JsonObject> groups = new ArrayList<>();
                for (JsonObject g : own) {
                    groups.add(g.deepCopy());
                }
                for (JsonObject c : records.getOrDefault("txCloud/friend", new ArrayList<>())) {
                    String from = text(c, "fromUid") != null ? text(c, "fromUid") : text(c, "userId");
                    List<String> ids = new ArrayList<>();
                    for (JsonElement e : c.has("toUidList") && c.get("toUidList").isJsonArray() ? c.getAsJsonArray("toUidList") : new JsonArray()) {
                        ids.add(e.getAsString());
                    }
                    if (text(c, "toUid") != null && !ids.contains(text(c, "toUid"))) {
                        ids.add(text(c, "toUid"));
                    }
                    for (String id : from != null && from.equals(text(in, "userId")) ? ids : new ArrayList<String>()) {
                        friend(groups, id, text(c, "change"), text(c, "remark"), text(c, "from"));
                    }
                }
                if (text(in, "queryKey") != null && !text(in, "queryKey").isEmpty()) {
                    // 查找好友's search (SearchContactFriendActivity, ContactsListDbRes) reads people: those of the groups and their teams, each
                    // once, and a person loaded as such, whose record holds the words
                    List<JsonObject> people = new ArrayList<>();
                    for (JsonObject g : teams(groups)) {
                        for (JsonElement e : g.has("friendList") && g.get("friendList").isJsonArray() ? g.getAsJsonArray("friendList") : new JsonArray()) {
                            if (people.stream().noneMatch(p -> String.valueOf(text(p, "toUid")).equals(text(e.getAsJsonObject(), "toUid")))) {
                                people.add(e.getAsJsonObject());
                            }
                        }
                        if (g.has("toUid")) {
                            people.add(g);
                        }
                    }
                    return list(key, people, in);
                }
                return list(key, groups, in);
            }
            case "user/skin/getSwitch": {
                // the lawyer-bill switch (SwitchRes rt.switchSetInfo: value "1" on, passPort "1" balance or "0" strict) is the one 设置 last
                // saved for the user (user/skin/generate, type 66), else the firm's (a type 66 record naming no user)
                JsonObject set = null;
                for (JsonObject r : own) {
                    if ("66".equals(text(r, "type")) && (text(r, "userId") == null ? set == null || text(set, "userId") == null
                            : text(r, "userId").equals(text(in, "userId")))) {
                        set = r;
                    }
                }
                JsonObject rt = new JsonObject();
                rt.addProperty("code", 0);
                if (set != null) {
                    JsonObject info = new JsonObject();
                    info.add("value", set.get("value"));
                    info.add("passPort", set.get("passPort"));
                    rt.add("switchSetInfo", info);
                }
                JsonObject res = ok(null);
                res.add("rt", rt);
                return res;
            }
            case "user/skin/one": {
                // a remembered setting (CalendarSelectPersonRes: 常用 people 14 and 62, a payee 58, ...) is the one user/skin/generate last saved
                // for the user under the type asked
                JsonObject set = null;
                for (JsonObject r : own) {
                    set = String.valueOf(text(r, "type")).equals(text(in, "type")) && String.valueOf(text(r, "userId")).equals(text(in, "userId")) ? r : set;
                }
                JsonObject res = ok(null);
                if (set != null) {
                    res.add("info", set);
                }
                return res;
            }
            case "user/skin/getLogCopyUserForCache": {
                // a new log's and journal's 提醒 (UserSkinGenerateRes, sent as copyUserIdList) are the people the user last chose there
                // (user/skin/generate of the type sent, 48 for a log of type 2, else 20: the MemberBean list as JSON in value)
                String type = text(in, "type") == null || text(in, "type").isEmpty() ? "20" : text(in, "type");
                JsonObject chosen = null;
                for (JsonObject r : own) {
                    chosen = type.equals(text(r, "type")) && String.valueOf(text(r, "userId")).equals(text(in, "userId")) ? r : chosen;
                }
                JsonObject res = ok(null);
                res.add("list", chosen != null && String.valueOf(text(chosen, "value")).startsWith("[")
                        ? JsonParser.parseString(text(chosen, "value")) : new JsonArray());
                return res;
            }
            case "user/skin/messagePush/list": {
                // 消息设置 (SysDictionaryRes) lists the firm's push messages (the records of this key: key, keyName) each on (value) as the
                // keys 消息设置 last saved for the user hold it (user/skin/generate, type 31: the keys still on, comma-separated), else as held
                JsonObject saved = null;
                for (JsonObject r : records.getOrDefault("user/skin", new ArrayList<>())) {
                    saved = "31".equals(text(r, "type")) && String.valueOf(text(r, "userId")).equals(text(in, "userId")) ? r : saved;
                }
                List<JsonObject> pushes = new ArrayList<>();
                for (JsonObject p : own) {
                    JsonObject push = p.deepCopy();
                    if (saved != null) {
                        push.addProperty("value", java.util.Arrays.asList(String.valueOf(text(saved, "value")).split(",")).contains(text(p, "key")));
                    }
                    pushes.add(push);
                }
                return list(key, pushes, in);
            }
            case "txCloud/friend/search": {
                // 会话搜索 (SearchChatBean) finds, beside the loaded results, the user's friends and colleagues as 通讯录 lists them, each once
                // (the id as id, the remark else the name as title, image as headUrl, type 1) and the groups the Messages tab lists
                // (txCloud/group/msg: groupId as id, name else principal as title, type 2; one whose members are held, to them alone, as there);
                // the friend changes kept under this key are none of them
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : own) {
                    if (!r.has("change")) {
                        found.add(r);
                    }
                }
                JsonObject asked = new JsonObject();
                asked.add("userId", in.get("userId"));
                List<JsonObject> groups = new ArrayList<>();
                for (JsonElement g : joined("txCloud/friend/team/list", "txCloud/friend/team", records.getOrDefault("txCloud/friend/team", new ArrayList<>()), asked).getAsJsonArray("list")) {
                    groups.add(g.getAsJsonObject());
                }
                for (JsonObject g : teams(groups)) {
                    for (JsonElement e : g.has("friendList") && g.get("friendList").isJsonArray() ? g.getAsJsonArray("friendList") : new JsonArray()) {
                        JsonObject f = e.getAsJsonObject();
                        if (found.stream().anyMatch(x -> "1".equals(text(x, "type")) && String.valueOf(text(f, "toUid")).equals(text(x, "id")))) {
                            continue;
                        }
                        JsonObject r = new JsonObject();
                        r.add("id", f.get("toUid"));
                        r.addProperty("title", text(f, "remark") != null && !text(f, "remark").isEmpty() ? text(f, "remark") : text(f, "name"));
                        r.add("headUrl", f.get("image"));
                        r.addProperty("type", "1");
                        found.add(r);
                    }
                }
                for (JsonObject g : records.getOrDefault("txCloud/group/msg", new ArrayList<>())) {
                    if (!member(text(g, "groupId"))) {
                        continue;
                    }
                    JsonObject r = new JsonObject();
                    r.add("id", g.get("groupId"));
                    r.addProperty("title", text(g, "name") != null ? text(g, "name") : text(g, "principal"));
                    r.addProperty("type", "2");
                    found.add(r);
                }
                return list(key, found, in);
            }
            case "txCloud/user/list": {
                // 添加朋友's search (NewFriendObj) finds, beside the loaded users, the held users of the company asked (companyId) but the
                // asking one (userId), as the member pickers do: the id as toUid, userName as name, with mobNo and userPhoto as image
                List<JsonObject> found = new ArrayList<>(own);
                for (JsonObject u : users.values()) {
                    if (String.valueOf(text(u, "companyId")).equals(text(in, "companyId")) && !String.valueOf(text(u, "userId")).equals(text(in, "userId"))) {
                        JsonObject f = new JsonObject();
                        f.add("toUid", u.get("userId"));
                        f.add("name", u.get("userName"));
                        f.add("mobNo", u.get("mobNo"));
                        f.add("image", u.get("userPhoto"));
                        found.add(f);
                    }
                }
                // one the user already has as a friend in a group of 通讯录 (txCloud/friend/team/list, not 同事's teams) with friendFlag, which
                // hides its 添加
                JsonObject asked = new JsonObject();
                asked.add("userId", in.get("userId"));
                java.util.Set<String> friends = new java.util.HashSet<>();
                for (JsonElement g : joined("txCloud/friend/team/list", "txCloud/friend/team", records.getOrDefault("txCloud/friend/team", new ArrayList<>()), asked).getAsJsonArray("list")) {
                    (g.getAsJsonObject().get("friendList") instanceof JsonArray ? g.getAsJsonObject().getAsJsonArray("friendList") : new JsonArray())
                            .forEach(f -> friends.add(text(f.getAsJsonObject(), "toUid")));
                }
                for (int i = 0; i < found.size(); i++) {
                    if (text(found.get(i), "toUid") != null && friends.contains(text(found.get(i), "toUid"))) {
                        found.set(i, found.get(i).deepCopy());
                        found.get(i).addProperty("friendFlag", true);
                    }
                }
                return list(key, found, in);
            }
            case "caseInfo/caseParty/list": {
                // the firm's lawyers (type 3, ReminderRes: 收款人, 服务律师, 选择被提醒人 ...), which no call saves: beside the loaded records, the
                // held users of the company asked (companyId), as the member pickers list them, their mobNo as phone
                List<JsonObject> found = new ArrayList<>(own);
                for (JsonObject m : "3".equals(text(in, "type")) ? firmUsers(text(in, "companyId")) : new ArrayList<JsonObject>()) {
                    m.add("phone", m.get("mobNo"));
                    found.add(m);
                }
                return list(key, found, in);
            }
            case "user/teamUserList": {
                // 投标人's picker (ChooseLawyerActivity "tenderPerson", UserTeamMemRes list) lists the members of the team asked (teamId), which
                // no call saves: as for the member pickers, a firm is its one team (companyId as teamId), its held users its members
                return list(key, firmUsers(text(in, "teamId")), in);
            }
            case "user/userTeam": {
                // the member pickers read the firm's teams and members (ChooseMemberRes the company's team as hierarchyTeamUser, UserTeamMemRes its
                // teams as teamUser), which no call saves: the held users of the company asked (companyId) are its one team, named as they carry it
                // (companyName), those whose name holds the queryKey its members
                JsonObject team = new JsonObject();
                JsonArray members = new JsonArray();
                JsonObject named = new JsonObject();
                named.add("userName", in.get("queryKey"));
                for (JsonObject m : firmUsers(text(in, "companyId"))) {
                    team.add("teamName", m.get("companyName"));
                    m.add("teamId", in.get("companyId"));
                    if (filter(m, named)) {
                        members.add(m);
                    }
                }
                JsonObject res = ok(null);
                if (team.size() > 0) {
                    team.add("teamId", in.get("companyId"));
                    team.add("memberList", members);
                    team.add("childrenList", new JsonArray());
                    res.add("hierarchyTeamUser", team);
                    res.add("teamUser", new JsonArray());
                    res.getAsJsonArray("teamUser").add(team);
                }
                return res;
            }
            case "team/listWithoutArea": {
                // the firm's departments (CompanyTeamDataRes: 共享设置's 选择部门, a case's 部门), which no call saves: as for the member pickers,
                // the asking user's firm is its one team (companyId as teamId, companyName as teamName), beside the loaded records
                List<JsonObject> teams = new ArrayList<>(own);
                for (JsonObject u : users.values()) {
                    if (String.valueOf(text(u, "userId")).equals(asking())) {
                        teams.add(firmTeam(u));
                    }
                }
                return list(key, teams, new JsonObject());
            }
            case "flow/set/hasFlowSet": {
                // whether the firm sets an approval flow or a seal (chapter) for a file's type (CaseFileCheckRes: 上传文件's files, AgreeFileActivity),
                // which no call saves: none, as for firstDefault below
                JsonObject res = ok(null);
                res.addProperty("hasFlowSet", false);
                res.addProperty("chapter", false);
                return res;
            }
            case "flow/set/teamListByUserId": {
                // the teams an application is made for (CompanyTeamRes), which no call saves: as for the member pickers, the company of the
                // user asked (userId) is its one team; the firm's setting to preselect the first (firstDefault) is off, as nothing sets it
                JsonArray teams = new JsonArray();
                for (JsonObject u : users.values()) {
                    if (String.valueOf(text(u, "userId")).equals(text(in, "userId"))) {
                        teams.add(firmTeam(u));
                    }
                }
                JsonObject res = ok(null);
                res.add("list", teams);
                res.addProperty("firstDefault", false);
                return res;
            }
            case "team/officesWithinSameGroup": {
                // the offices of the firm's group (SysDictionaryRes: 内核事项申请's 分所, the notice pickers' 办公室), which no call saves: as for
                // the member pickers, a firm is its one team; beside the loaded records, the held firms of the group asked (groupId, as held users
                // carry it), else the asking user's, each once (companyId as teamId, companyName as teamName), those whose name holds the queryKey
                List<JsonObject> offices = new ArrayList<>(own);
                String group = text(in, "groupId") == null || text(in, "groupId").isEmpty() ? null : text(in, "groupId");
                for (JsonObject u : users.values()) {
                    boolean ours = group == null ? String.valueOf(text(u, "userId")).equals(asking()) : group.equals(text(u, "groupId"));
                    if (ours && offices.stream().noneMatch(o -> String.valueOf(text(o, "teamId")).equals(text(u, "companyId")))) {
                        offices.add(firmTeam(u));
                    }
                }
                return list(key, offices, in);
            }
            case "secAudit/matters/apply/list": {
                // the kernel audit lists (KernelListRes) read beside the applications each tab's statistics, which its tab and picker show: all the
                // saved applications of its applyType (1 准入 access..., 2 立项 project..., 3 其他 other...), then one entry per status they hold (named
                // by their statusName), with the param a pick sends back
                List<JsonObject> apps = new ArrayList<>();
                for (JsonObject r : own) {
                    apps.add(kernelApp(r));
                }
                JsonObject res = list(key, apps, in);
                String[] tabs = {"access", "project", "other"};
                for (int t = 0; t < tabs.length; t++) {
                    Map<String, List<JsonObject>> held = new LinkedHashMap<>();
                    held.put(null, new ArrayList<>());
                    for (JsonObject r : apps) {
                        if (String.valueOf(t + 1).equals(text(r, "applyType"))) {
                            held.get(null).add(r);
                            if (text(r, "status") != null) {
                                held.computeIfAbsent(text(r, "status"), st -> new ArrayList<>()).add(r);
                            }
                        }
                    }
                    JsonArray list = new JsonArray();
                    held.forEach((status, same) -> list.add(statistic(status == null ? "全部" : text(same.get(0), "statusName") != null
                            ? text(same.get(0), "statusName") : status, status, same.size())));
                    res.add(tabs[t] + "ApplyStatistic", list);
                    res.addProperty(tabs[t] + "ApplyTotal", held.get(null).size());
                }
                return res;
            }
            case "base/discuss/quoteList": {
                // 选择引用 (ReplyChooseDiscussActivity) lists the comments of the phase or application (bizId) to quote, whoever wrote them: the
                // userId it sends is the asking user, no writer
                JsonObject rest = in.deepCopy();
                rest.remove("userId");
                return list(key, own, rest);
            }
            case "secAudit/matters/apply/userList":
            case "secAudit/case/userList": {
                // the discussions' 提醒 picker (ReplyChooseUserActivity, SecAuditeUserRes) lists the firm's people, which no call saves: the held
                // users of the company asked (companyId) as its one group, named as they carry it (companyName), each as children
                JsonObject group = new JsonObject();
                JsonArray people = new JsonArray();
                for (JsonObject u : users.values()) {
                    if (String.valueOf(text(u, "companyId")).equals(text(in, "companyId"))) {
                        group.add("name", u.get("companyName"));
                        JsonObject p = new JsonObject();
                        for (String k : new String[]{"userId", "userName", "photo"}) {
                            p.add(k, u.get(k));
                        }
                        people.add(p);
                    }
                }
                group.add("children", people);
                JsonObject res = ok(null);
                res.add("list", new JsonArray());
                if (people.size() > 0) {
                    res.getAsJsonArray("list").add(group);
                }
                return res;
            }
            case "secAudit/case/phaseKeyList": {
                // 工作底稿's 阶段 picker (SecauditDesDraftFragment) lists the case's phases, those its 工作平台 lists (secAudit/phase/list by
                // caseId)
                return list("secAudit/phase", records.getOrDefault("secAudit/phase", new ArrayList<>()), in);
            }
            case "secAudit/case/info": {
                // 案件详情 (SecauditDesInfoFragment, LawDesRes) reads the listed case (by caseId) as info.caseInfo, whose bean
                // (CaseInfoBean) names CaseName, CaseType and CaseTypeName so; its lists (lawyerList, commissionerList ...) beside it in info
                JsonObject held = byField(own, in, "caseId");
                if (held == null) {
                    return null;
                }
                JsonObject info = held.deepCopy();
                JsonObject caseInfo = held.deepCopy();
                for (String k : new String[]{"caseName", "caseType", "caseTypeName"}) {
                    caseInfo.add("C" + k.substring(1), held.get(k));
                }
                info.add("caseInfo", caseInfo);
                JsonObject res = ok(null);
                res.add("info", info);
                return res;
            }
            case "secAudit/case/fileList":
            case "secAudit/case/manuscriptList": {
                // 内核材料 (SecauditPhaseFileFragment, by tab) and 工作底稿 (SecauditDesDraftFragment) list a phase's files and folders, not
                // the cases: those held under their own key (secAudit/case/file, secAudit/case/manuscript) of its caseId and secAuditPhaseId,
                // as no call of the app saves one (userId is the asker's)
                String held = path.replaceAll("List$", "");
                JsonObject rest = in.deepCopy();
                rest.remove("userId");
                return list(held, records.getOrDefault(held, new ArrayList<>()), rest);
            }
            case "secAudit/approval/phaseInfo":
            case "secAudit/approval/phase": {
                // 内核审批 (SecauditPhaseCompileFragment) reads the held phase (secAudit/phase, by secAuditPhaseId) and its members' opinions
                // (approvalList); one of them (userIdentity 2) is offered 同意, 退回, 弃权 while theirs is 待审批 (1), and their opinion
                // (secAudit/approval/phase, by the phase's applyId) is kept on them
                boolean asks = path.endsWith("Info");
                JsonObject phase = byField(records.getOrDefault("secAudit/phase", new ArrayList<>()), in, asks ? "secAuditPhaseId" : "applyId");
                if (phase == null) {
                    return null;
                }
                JsonObject me = null;
                for (JsonElement u : phase.has("approvalList") ? phase.getAsJsonArray("approvalList") : new JsonArray()) {
                    me = String.valueOf(text(in, "userId")).equals(text(u.getAsJsonObject(), "userId")) ? u.getAsJsonObject() : me;
                }
                JsonObject res = ok(null);
                if (asks) {
                    for (String k : new String[]{"applyId", "phaseStatus", "approvalResultScope", "approvalList"}) {
                        res.add(k, phase.get(k));
                    }
                    res.addProperty("userIdentity", me != null ? "2" : "3");
                    res.addProperty("showButton", me != null && (text(me, "approvalStatus") == null || "1".equals(text(me, "approvalStatus"))));
                } else if (me != null) {
                    for (String k : new String[]{"approvalStatus", "approvalComment", "approvalTime"}) {
                        me.add(k, in.get(k));
                    }
                    me.addProperty("approvalStatusName", "2".equals(text(in, "approvalStatus")) ? "退回" : "4".equals(text(in, "approvalStatus")) ? "弃权" : "同意");
                }
                return res;
            }
            case "secAudit/matters/apply/userIdentity": {
                // an application's detail (KernelDesActivity) opens for the asking user's part in it: 1 the firm's kernel administrator (as the
                // held secAudit/matters/apply/isAdmin answer says), who passes, returns, publishes and deletes it; 2 one of its approvers
                // (approvalUserList); else 3, its applicant or a reader, who sees its details
                JsonObject app = byField(own, in, "mattersApplyId");
                String admin = answers.get("secAudit/matters/apply/isAdmin");
                boolean approver = false;
                for (JsonElement u : app != null && app.has("approvalUserList") ? app.getAsJsonArray("approvalUserList") : new JsonArray()) {
                    approver |= u.isJsonObject() && String.valueOf(text(in, "userId")).equals(text(u.getAsJsonObject(), "userId"));
                }
                JsonObject res = ok(null);
                res.addProperty("userIdentity", admin != null && JsonParser.parseString(admin).getAsJsonObject().has("admin")
                        && JsonParser.parseString(admin).getAsJsonObject().get("admin").getAsBoolean() ? "1" : approver ? "2" : "3");
                return res;
            }
            case "secAudit/matters/apply/approval": {
                // the administrator's 通过 (approvalStatus 3) and 退回 (4), or an approver's opinion, set the application's status; sent with no
                // status it is 公示 (isPublic)
                JsonObject app = byField(own, in, "mattersApplyId");
                if (app != null && text(in, "approvalStatus") == null) {
                    app.addProperty("isPublic", true);
                } else if (app != null) {
                    app.add("status", in.get("approvalStatus"));
                    // an approver's opinion is also kept on the approver (approvalUserList), as the 审批 page lists it
                    for (JsonElement u : app.has("approvalUserList") ? app.getAsJsonArray("approvalUserList") : new JsonArray()) {
                        if (String.valueOf(text(in, "userId")).equals(text(u.getAsJsonObject(), "userId"))) {
                            for (String k : new String[]{"approvalStatus", "approvalComment"}) {
                                u.getAsJsonObject().add(k, in.get(k));
                            }
                            u.getAsJsonObject().addProperty("approvalStatusName", "3".equals(text(in, "approvalStatus")) ? "同意" : "退回");
                            u.getAsJsonObject().addProperty("approvalTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                        }
                    }
                }
                return ok(null);
            }
            case "secAudit/matters/apply/assignApproval": {
                // the administrator's 审批 page names the application's approvers (approvalUserList, each with its mattersApprovalId) and its
                // rule: it is 审批中 (status 1) and each approver sees it waiting for the opinion (waitAudit) until giving it
                JsonObject app = byField(own, in, "mattersApplyId");
                if (app != null) {
                    merge(app, in);
                    app.addProperty("status", "1");
                    app.remove("statusName");
                    for (JsonElement u : app.has("approvalUserList") ? app.getAsJsonArray("approvalUserList") : new JsonArray()) {
                        u.getAsJsonObject().addProperty("mattersApprovalId", String.valueOf(nextId++));
                        u.getAsJsonObject().add("mattersApplyId", app.get("mattersApplyId"));
                        waiting(u.getAsJsonObject());
                    }
                }
                return ok(null);
            }
            case "secAudit/matters/apply/approval/revoke": {
                // the administrator's 撤回 of an approver's opinion (mattersApprovalId): the approver waits to give it again, the application
                // is 审批中 again
                JsonObject app = byField(own, in, "mattersApplyId");
                for (JsonElement u : app != null && app.has("approvalUserList") ? app.getAsJsonArray("approvalUserList") : new JsonArray()) {
                    if (String.valueOf(text(in, "mattersApprovalId")).equals(text(u.getAsJsonObject(), "mattersApprovalId"))) {
                        waiting(u.getAsJsonObject());
                        app.addProperty("status", "1");
                    }
                }
                return ok(null);
            }
            case "secAudit/matters/apply/fileList": {
                // its 沟通文件 (KernelFileBean) are the comments of its discussion (base/discuss/save, its id as bizId) that carry files: the
                // comment's words as content and its files (contentList type 2, each FileListBean in extraJson) as fileList
                JsonArray list = new JsonArray();
                for (JsonObject c : records.getOrDefault("base/discuss", new ArrayList<>())) {
                    JsonObject shown = new JsonObject();
                    JsonArray files = new JsonArray();
                    for (JsonElement e : String.valueOf(text(in, "mattersApplyId")).equals(text(c, "bizId")) && c.has("contentList")
                            ? c.getAsJsonArray("contentList") : new JsonArray()) {
                        JsonObject part = e.getAsJsonObject();
                        if ("2".equals(text(part, "type")) && text(part, "extraJson") != null) {
                            files.add(JsonParser.parseString(text(part, "extraJson")));
                        } else if ("1".equals(text(part, "type"))) {
                            shown.add("content", part.get("content"));
                        }
                    }
                    if (files.size() > 0) {
                        shown.add("fileList", files);
                        list.add(shown);
                    }
                }
                JsonObject res = ok(null);
                res.add("list", list);
                return res;
            }
            case "secAudit/matters/apply/detail": {
                JsonObject app = byField(own, in, "mattersApplyId");
                JsonObject res = ok(null);
                if (app != null) {
                    JsonObject info = kernelApp(app);
                    boolean waits = false;
                    for (JsonElement u : app.has("approvalUserList") ? app.getAsJsonArray("approvalUserList") : new JsonArray()) {
                        waits |= String.valueOf(text(in, "userId")).equals(text(u.getAsJsonObject(), "userId"))
                                && "1".equals(text(u.getAsJsonObject(), "approvalStatus"));
                    }
                    info.addProperty("waitAudit", waits);
                    res.add("info", info);
                }
                return res;
            }
            case "user/meetingappointmentrecord/listForPhone": {
                // the meeting board's list (MeetMainListRes) reads the bookings from minTime to maxTime (days) in time order, each day's first with
                // its day header as the calendar's list gives it (dateChange; appointTimeStr, dayOfWeek, lunarTime), and the last day as lastDate
                String min = text(in, "minTime") == null ? "" : text(in, "minTime").substring(0, 10);
                String max = text(in, "maxTime") == null ? "9999" : text(in, "maxTime").substring(0, 10);
                JsonObject rest = in.deepCopy();
                rest.remove("minTime");
                rest.remove("maxTime");
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject r : own) {
                    String start = text(r, "appointStartTime");
                    if (start != null && start.length() >= 10 && start.substring(0, 10).compareTo(min) >= 0 && start.substring(0, 10).compareTo(max) <= 0 && filter(r, rest)) {
                        shown.add(start.length() >= 16 ? booking(r, asking()) : r.deepCopy());
                    }
                }
                shown.sort(java.util.Comparator.comparing(r -> r.get("appointStartTime").getAsString()));
                JsonArray list = new JsonArray();
                String day = null;
                for (JsonObject b : shown) {
                    String start = b.get("appointStartTime").getAsString();
                    b.addProperty("dateChange", !start.startsWith(String.valueOf(day)));
                    day = start.substring(0, 10);
                    if (!b.has("appointTimeStr")) {
                        b.addProperty("appointTimeStr", start);
                    }
                    // a row's time (MeetListAdapter) and the day the board's pull-up and pull-down go on from (MeetMainListFragment) read createTime
                    b.addProperty("createTime", start);
                    day(b, day);
                    list.add(b);
                }
                JsonObject res = ok(null);
                res.add("list", list);
                res.addProperty("lastDate", day != null ? day : text(in, "minTime") != null ? text(in, "minTime") : text(in, "maxTime"));
                return res;
            }
            case "user/meetingappointmentrecord/dayViewList": {
                // the board's day view (AppointmentRecordRes) reads the rooms (user/meetingsetinfo) as dayOrMonthViewList, each with its bookings of the
                // day (selectDate, by meetingNo) as meetingAppointmentRecordList, their hours (meetingAppointStartHour, ...EndHour) from their times and
                // isMe "1" where the booking's applicateUser is the asking user, else "2" (the call names no user: the one whose token it carries)
                String day = String.valueOf(text(in, "selectDate"));
                String me = asking();
                JsonObject rest = in.deepCopy();
                rest.remove("selectDate");
                rest.remove("isMe");
                List<JsonObject> rooms = new ArrayList<>();
                for (JsonObject room : records.getOrDefault("user/meetingsetinfo", new ArrayList<>())) {
                    JsonArray booked = new JsonArray();
                    for (JsonObject b : own) {
                        String start = String.valueOf(text(b, "appointStartTime"));
                        String end = String.valueOf(text(b, "appointEndTime"));
                        if (String.valueOf(text(room, "id")).equals(text(b, "meetingNo")) && start.startsWith(day) && start.length() >= 16 && end.length() >= 16) {
                            booked.add(booking(b, me));
                        }
                    }
                    JsonObject r = room.deepCopy();
                    r.add("meetingAppointmentRecordList", booked);
                    rooms.add(r);
                }
                JsonObject res = list("user/meetingsetinfo", rooms, rest);
                res.add("dayOrMonthViewList", res.get("list"));
                return res;
            }
            case "user/meetingappointmentrecord/list": {
                // a room's day (MeetListActivity, AppointmentRecordRes) reads its bookings of selectDate, where the call names one, as the board gives them,
                // whoever booked them (the userId it sends is the asking user's)
                JsonObject rest = in.deepCopy();
                rest.remove("selectDate");
                rest.remove("userId");
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject b : own) {
                    if (String.valueOf(text(b, "appointStartTime")).startsWith(String.valueOf(text(in, "selectDate")).replace("null", ""))) {
                        shown.add(booking(b, asking()));
                    }
                }
                return list(key, shown, rest);
            }
            case "caseInfo/taskDetailSet/task2Log": {
                // 转为日志 (NewCalendarMainFragments.taskToLog) makes a
                // submitted (status 0) work log (caseInfo/logInfo, which the log list reads) of each calendar entry of taskDetailIdList for the user
                // (userId): its title as content, its case, its start (startTime; startY, startM) to its end (else its start) and the hours between;
                // the entry's record is marked logConvertedFlag
                List<JsonElement> ids = in.has("taskDetailIdList") ? in.getAsJsonArray("taskDetailIdList").asList() : new ArrayList<>();
                for (JsonObject e : calendar(new JsonObject())) {
                    // a repeated to-do's first occurrence alone
                    if (!ids.remove(e.get("id"))) {
                        continue;
                    }
                    String at = e.get("startTime").getAsString();
                    String start = (at.length() >= 16 ? at.substring(0, 16) : at.substring(0, 10) + " 00:00") + ":00";
                    String end = String.valueOf(text(e, "endTime")).length() >= 16 ? text(e, "endTime").substring(0, 16) + ":00" : start;
                    long minutes = Math.max(0, java.time.Duration.between(java.time.LocalDateTime.parse(start.replace(' ', 'T')),
                            java.time.LocalDateTime.parse(end.replace(' ', 'T'))).toMinutes());
                    JsonObject log = new JsonObject();
                    log.add("userId", in.get("userId"));
                    log.add("content", e.get("title"));
                    log.add("caseId", e.get("caseId"));
                    log.addProperty("logType", "1");
                    log.addProperty("status", "0");
                    log.addProperty("startTime", start);
                    log.addProperty("endTime", end);
                    log.addProperty("startY", start.substring(0, 10));
                    log.addProperty("startM", start.substring(11, 16));
                    log.addProperty("validHour", minutes / 60);
                    log.addProperty("validMinute", minutes % 60);
                    add(records.computeIfAbsent("caseInfo/logInfo", k -> new ArrayList<>()), log, "logId");
                    for (String k : new String[]{"caseInfo/taskDetailSet", "caseInfo/courtHearing", "caseInfo/preservation"}) {
                        records.getOrDefault(k, new ArrayList<>()).stream().filter(r -> e.get("id").equals(r.get("id"))).forEach(r -> r.addProperty("logConvertedFlag", true));
                    }
                }
                return ok(null);
            }
            case "caseInfo/logInfo/approval": {
                // a reviewer's 审批 (LogDesActivity, SetLogTimeActivity) sends
                // a JSON array: each element's auditStatus, auditReasons and approved hours go on the log of its logId, which the log list reads
                if (!String.valueOf(asked.body).trim().startsWith("[")) {
                    return null;
                }
                for (JsonElement e : JsonParser.parseString(asked.body).getAsJsonArray()) {
                    JsonObject log = byField(records.getOrDefault("caseInfo/logInfo", new ArrayList<>()), e.getAsJsonObject(), "logId");
                    if (log != null) {
                        merge(log, e.getAsJsonObject());
                    }
                }
                return ok(null);
            }
            case "user/resume/list": {
                // 团队日历 and 我的团队 (CalendarTeamListRes) list the teams that the user (userId) made or is a member of (assistantList, one not
                // removed: status "2"), as a member's 退出团队 (user/userrelationInfo/exit) has them listed
                String me = String.valueOf(text(in, "userId"));
                List<JsonObject> teams = new ArrayList<>();
                for (JsonObject t : own) {
                    if (me.equals(text(t, "userId")) || members(t).stream().anyMatch(m -> me.equals(text(m.getAsJsonObject(), "userId"))
                            && !"2".equals(text(m.getAsJsonObject(), "status")))) {
                        teams.add(t);
                    }
                }
                JsonObject rest = in.deepCopy();
                rest.remove("userId");
                return list(key, teams, rest);
            }
            case "user/userrelationInfo/exit": {
                // a member's 退出团队 takes the user (userId) out of the members of the team (resumeId)
                for (JsonObject t : records.getOrDefault("user/resume", new ArrayList<>())) {
                    if (String.valueOf(text(in, "resumeId")).equals(text(t, "resumeId"))) {
                        JsonArray kept = new JsonArray();
                        members(t).stream().filter(m -> !String.valueOf(text(in, "userId")).equals(text(m.getAsJsonObject(), "userId"))).forEach(kept::add);
                        t.add("assistantList", kept);
                    }
                }
                return ok(null);
            }
            case "user/meetingsetinfo/selectFloorList": {
                // the meeting filter's floors that have rooms (MeetScreenActivity.selectFloor, SysDictionaryRes.floorList): the rooms' addresses, each
                // once, as key and value; its pick is sent back as meetingAddress, which the rooms' own field then matches
                JsonArray floors = new JsonArray();
                own.stream().map(r -> text(r, "meetingAddress")).filter(java.util.Objects::nonNull).distinct().forEach(a -> {
                    JsonObject f = new JsonObject();
                    f.addProperty("key", a);
                    f.addProperty("value", a);
                    floors.add(f);
                });
                JsonObject res = ok(null);
                res.add("floorList", floors);
                return res;
            }
            case "user/appointmentrecord/generate": {
                // 更新预约 and 更新会议室 (AssignmentAppointActivity) put a customer's appointment (id) in a room (meetingNo): it is the room's booking
                // too (user/meetingappointmentrecord: its times, the customer, customerAppoint), which the meeting board and the room's day show,
                // kept as the appointment's meetingAppointId, by which its list offers 更新会议室 (CustomerAppointFragment.dialogSet)
                JsonObject appoint = text(in, "meetingNo") == null ? null : find(own, in);
                if (appoint == null) {
                    return null;
                }
                merge(appoint, in);
                List<JsonObject> bookings = records.computeIfAbsent("user/meetingappointmentrecord", k -> new ArrayList<>());
                JsonObject booking = bookings.stream().filter(b -> String.valueOf(text(appoint, "meetingAppointId")).equals(text(b, "id"))).findFirst().orElse(null);
                if (booking == null) {
                    add(bookings, booking = new JsonObject(), idName("user/meetingappointmentrecord"));
                }
                for (String[] f : new String[][]{{"meetingNo", "meetingNo"}, {"meetingName", "meetingName"}, {"appointmentTime", "appointStartTime"},
                        {"appointEndTime", "appointEndTime"}, {"customerName", "customerName"}, {"lawyerId", "applicateUser"}}) {
                    if (appoint.has(f[0])) {
                        booking.add(f[1], appoint.get(f[0]));
                    }
                }
                booking.addProperty("customerAppoint", true);
                appoint.add("meetingAppointId", booking.get("id"));
                return saved(appoint, "id");
            }
            case "user/meetingappointmentrecord/generate": {
                // a booking made with an approval flow (flowItemApprovalList, which flow/set/commonApply gives for subType 24) is a 会议申请
                // (applyType 24, typeName as the app names it: MeetDesActivity's 撤销) on its approvers' desk, waiting (approvalStatus 1) and
                // 待审核 (meetingStatus 0) until they decide, its row there (CompileListAdapter) naming its theme and times (businessName,
                // startDate, endDate) and its applicant (applicateUser) as its sender (userId); the save goes on
                if (in.has("flowItemApprovalList") && in.get("flowItemApprovalList").isJsonArray() && !in.getAsJsonArray("flowItemApprovalList").isEmpty()) {
                    in.addProperty("applyType", "24");
                    in.addProperty("typeName", "会议申请");
                    in.add("userId", in.get("applicateUser"));
                    in.addProperty("approvalStatus", "1");
                    in.addProperty("meetingStatus", "0");
                    in.add("businessName", in.get("meetingTheme"));
                    in.add("startDate", in.get("appointStartTime"));
                    in.add("endDate", in.get("appointEndTime"));
                }
                // it also saves its booker's (applicateUser's) to-do (caseInfo/taskDetailSet, as the calendar's add form saves one: its theme
                // as taskDetailName, its times to the second) by its id (meetingAppointId), which the calendar lists; a change moves it
                if (text(in, "id") == null) {
                    in.addProperty("id", String.valueOf(nextId++));
                }
                List<JsonObject> todos = records.computeIfAbsent("caseInfo/taskDetailSet", k -> new ArrayList<>());
                JsonObject held = todos.stream().filter(t -> in.get("id").equals(t.get("meetingAppointId"))).findFirst().orElse(null);
                JsonObject todo = held != null ? held : new JsonObject();
                todo.add("meetingAppointId", in.get("id"));
                todo.add("taskDetailName", in.get("meetingTheme"));
                todo.addProperty("planStartTime", String.valueOf(text(in, "appointStartTime")).replaceAll("^(.{16})$", "$1:00"));
                todo.addProperty("planEndTime", String.valueOf(text(in, "appointEndTime")).replaceAll("^(.{16})$", "$1:00"));
                todo.addProperty("fromUser", text(in, "applicateUser") != null ? text(in, "applicateUser") : asking());
                todo.add("completeUser", new JsonArray());
                todo.getAsJsonArray("completeUser").add(todo.get("fromUser"));
                if (held == null) {
                    todo.addProperty("status", "");
                    add(todos, todo, idName("caseInfo/taskDetailSet"));
                }
                return null;
            }
            case "user/meetingappointmentrecord/deleteOne": {
                // 预约管理's 删除 takes its booking's to-do (caseInfo/taskDetailSet by meetingAppointId) with it; the delete goes on
                dropTodos(java.util.Arrays.asList(in.get("id")));
                return null;
            }
            case "user/meetingappointmentrecord/judgeMeetingAppointmentRecord": {
                // the booking form's clash check (CreateMeetActivity): code 1 with disTip, which the form asks to confirm, where another booking of
                // the room (meetingNo), not cancelled (meetingStatus 3), overlaps the times sent
                String start = String.valueOf(text(in, "appointStartTime"));
                String end = String.valueOf(text(in, "appointEndTime"));
                boolean clash = start.length() >= 16 && end.length() >= 16 && own.stream().anyMatch(b -> String.valueOf(text(in, "meetingNo")).equals(text(b, "meetingNo"))
                        && !String.valueOf(text(b, "id")).equals(text(in, "id")) && !"3".equals(text(b, "meetingStatus"))
                        && String.valueOf(text(b, "appointStartTime")).length() >= 16 && String.valueOf(text(b, "appointEndTime")).length() >= 16
                        && text(b, "appointStartTime").substring(0, 16).compareTo(end.substring(0, 16)) < 0
                        && start.substring(0, 16).compareTo(text(b, "appointEndTime").substring(0, 16)) < 0);
                JsonObject res = ok(null);
                if (clash) {
                    res.addProperty("code", 1);
                    res.addProperty("disTip", true);
                }
                return res;
            }
            case "user/meetingappointmentrecord/update":
            case "user/meetingappointmentrecord/updateStatusBatch": {
                // 取消预定 (3) and 结束会议 (6) of a booking (its detail: id) or of those chosen on the board's list (chooseMeetIdList) send status,
                // and the board and the detail read a booking's state as meetingStatus; a cancelled booking's to-do (meetingAppointId) goes
                List<JsonElement> ids = in.has("chooseMeetIdList") ? in.getAsJsonArray("chooseMeetIdList").asList() : java.util.Arrays.asList(in.get("id"));
                for (JsonObject b : own) {
                    if (ids.contains(b.get("id")) && text(in, "status") != null) {
                        b.add("meetingStatus", in.get("status"));
                    }
                }
                if ("3".equals(text(in, "status"))) {
                    dropTodos(ids);
                }
                return ok(null);
            }
            case "user/meetingappointmentrecord/monthViewList": {
                // the board's month view (MeetMainListRes) reads the bookings from minTime to maxTime (days) by day as monthViewList (date, count and
                // the day's bookings in time order as list), each with its hours and isMe as the day view gives them
                String min = String.valueOf(text(in, "minTime")).substring(0, 10);
                String max = String.valueOf(text(in, "maxTime")).substring(0, 10);
                JsonObject rest = in.deepCopy();
                rest.remove("minTime");
                rest.remove("maxTime");
                List<JsonObject> sorted = new ArrayList<>(own);
                sorted.sort(java.util.Comparator.comparing(b -> String.valueOf(text(b, "appointStartTime"))));
                Map<String, JsonArray> days = new LinkedHashMap<>();
                for (JsonObject b : sorted) {
                    String start = String.valueOf(text(b, "appointStartTime"));
                    if (start.length() >= 16 && String.valueOf(text(b, "appointEndTime")).length() >= 16 && start.substring(0, 10).compareTo(min) >= 0
                            && start.substring(0, 10).compareTo(max) <= 0 && filter(b, rest)) {
                        days.computeIfAbsent(start.substring(0, 10), d -> new JsonArray()).add(booking(b, asking()));
                    }
                }
                JsonArray month = new JsonArray();
                days.forEach((d, booked) -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("date", d);
                    o.addProperty("count", booked.size());
                    o.add("list", booked);
                    month.add(o);
                });
                JsonObject res = ok(null);
                res.add("monthViewList", month);
                return res;
            }
            case "system/noticeCase/info": {
                // a source's detail (CaseSquareDesRes) reads it as info with its bidders as noticeUserList: each user's last system/noticeUser/generate
                // on it (action 1 or 4 bids, 2 withdraws: collect; collectTime, userName), a winner of the last action 3 (its userIdList) with
                // undertakerFlag (and hasUndertaker), the others checkFlag; interestedFlag whether the asking user bids (the call names no user: the one
                // whose token it carries), and readCount the users who opened the detail (its calls' tokens); its 案件类型 and 标签 by name (caseTypeName
                // from the held 0001 dictionary, 0022 for caseClass 2; labelName from 0185)
                JsonObject source = null;
                for (JsonObject r : own) {
                    source = String.valueOf(text(in, "id")).equals(text(r, "id")) || String.valueOf(text(in, "id")).equals(text(r, "noticeCaseId")) ? r : source;
                }
                if (source == null) {
                    return null;
                }
                JsonObject info = source.deepCopy();
                dictNames(info, "caseType", "2".equals(text(info, "caseClass")) ? "0022" : "0001", "label", "0185");
                Map<String, JsonObject> bidders = new LinkedHashMap<>();
                List<JsonElement> won = new ArrayList<>();
                for (JsonObject b : records.getOrDefault("system/noticeUser", new ArrayList<>())) {
                    String action = text(b, "action");
                    if (action == null || !String.valueOf(text(source, "noticeCaseId")).equals(text(b, "noticeId"))) {
                        continue;
                    }
                    if (action.equals("3")) {
                        won = b.has("userIdList") && b.get("userIdList").isJsonArray() ? b.getAsJsonArray("userIdList").asList() : new ArrayList<>();
                    } else {
                        JsonObject u = bidders.computeIfAbsent(text(b, "userId"), id -> new JsonObject());
                        u.add("userId", b.get("userId"));
                        u.addProperty("userName", nameOf(String.valueOf(text(b, "userId"))));
                        u.addProperty("collect", !action.equals("2"));
                        u.add("collectTime", b.get("createTime"));
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject u : bidders.values()) {
                    u.addProperty("undertakerFlag", won.contains(u.get("userId")));
                    u.addProperty("checkFlag", !won.contains(u.get("userId")));
                    list.add(u);
                }
                info.add("noticeUserList", list);
                info.addProperty("hasUndertaker", !won.isEmpty());
                info.addProperty("interestedFlag", asking() != null && bidders.containsKey(asking()) && bidders.get(asking()).get("collect").getAsBoolean());
                info.addProperty("readCount", requests.stream().filter(q -> q.path.equals(asked.path)).map(q -> String.valueOf(q.token)).distinct().count());
                JsonObject res = ok(null);
                res.add("info", info);
                return res;
            }
            case "document/fileInfo/customerFileList": {
                // the customer drive (CompanyFileRes) reads folders as catalogPage.list and files as page.list: at its top (no catalogId) the customer
                // folders of document/fileCatalog/saveCustomerCatalog (atalogType 7) that the user made or shares (lawyerIdList), named for their
                // customer (customerInfo.customerName) unless named; in a folder the folders saved in it (parentId) and its files (webCatalogId);
                // a folder with its maker's name as userName
                String at = text(in, "catalogId");
                String me = String.valueOf(text(in, "userId"));
                JsonObject rest = in.deepCopy();
                for (String k : new String[]{"catalogId", "userId", "catalogFlag"}) {
                    rest.remove(k);
                }
                List<JsonObject> folders = new ArrayList<>();
                for (JsonObject r : records.getOrDefault("document/fileCatalog", new ArrayList<>())) {
                    boolean mine = me.equals(text(r, "userId")) || r.has("lawyerIdList") && r.get("lawyerIdList").isJsonArray()
                            && r.getAsJsonArray("lawyerIdList").contains(new com.google.gson.JsonPrimitive(me));
                    if (at == null ? "7".equals(text(r, "atalogType")) && mine : at.equals(text(r, "parentId"))) {
                        JsonObject folder = r.deepCopy();
                        if (text(folder, "catalogName") == null && folder.has("customerInfo") && folder.get("customerInfo").isJsonObject()) {
                            folder.add("catalogName", folder.getAsJsonObject("customerInfo").get("customerName"));
                        }
                        if (text(folder, "userName") == null && text(r, "userId") != null) {
                            folder.addProperty("userName", nameOf(text(r, "userId")));
                        }
                        folders.add(folder);
                    }
                }
                List<JsonObject> files = new ArrayList<>();
                for (JsonObject f : own) {
                    if (at != null && at.equals(text(f, "webCatalogId"))) {
                        files.add(f);
                    }
                }
                JsonObject res = list(key, files, rest);
                res.add("catalogPage", list(key, folders, rest).get("page"));
                return res;
            }
            default:
                return null;
        }
    }

    /** A customer folder as a case's 与客户共享网盘 reads it (CatalogBean), at its level, with its lawyers, files and the folders in it. */
    private JsonObject customerFolder(JsonObject r, int level) {
        JsonObject folder = r.deepCopy();
        String id = String.valueOf(text(r, "catalogId"));
        if (text(folder, "catalogName") == null && folder.has("customerInfo") && folder.get("customerInfo").isJsonObject()) {
            folder.add("catalogName", folder.getAsJsonObject("customerInfo").get("customerName"));
        }
        folder.addProperty("level", level);
        folder.add("lawyerList", usersNamed(r.has("lawyerIdList") && r.get("lawyerIdList").isJsonArray() ? r.getAsJsonArray("lawyerIdList") : new JsonArray()));
        JsonArray files = new JsonArray();
        for (JsonObject f : records.getOrDefault("document/fileInfo", new ArrayList<>())) {
            if (id.equals(text(f, "webCatalogId"))) {
                JsonObject item = f.deepCopy();
                item.add("label", f.get("fileName"));
                item.add("url", f.get("fileUrl"));
                files.add(item);
            }
        }
        folder.add("itemData", files);
        JsonArray children = new JsonArray();
        for (JsonObject c : records.getOrDefault("document/fileCatalog", new ArrayList<>())) {
            if (id.equals(text(c, "parentId"))) {
                children.add(customerFolder(c, level + 1));
            }
        }
        folder.add("children", children);
        return folder;
    }

    /**
     * A case's work folder as 选择保存目录 and the case file picker's 按目录 read it (CatalogBean), at its level, with its files (those of
     * the case in it by caseCatalogId, at the case's own level those in none) as itemData and the folders in it (workCatalog/save's
     * parentCatalogId) as children.
     */
    private JsonObject workFolder(JsonObject r, int level) {
        JsonObject folder = r.deepCopy();
        String id = String.valueOf(text(r, "catalogId"));
        folder.addProperty("level", level);
        JsonArray files = new JsonArray();
        for (JsonObject f : records.getOrDefault("document/fileInfo", new ArrayList<>())) {
            if (id.equals(text(f, "caseCatalogId") == null ? text(f, "caseId") : text(f, "caseCatalogId"))) {
                JsonObject item = f.deepCopy();
                item.add("label", f.get("fileName"));
                item.add("url", f.get("fileUrl"));
                files.add(item);
            }
        }
        folder.add("itemData", files);
        JsonArray children = new JsonArray();
        records.getOrDefault("workCatalog", new ArrayList<>()).stream().filter(c -> id.equals(text(c, "parentCatalogId"))).forEach(c -> children.add(workFolder(c, level + 1)));
        folder.add("children", children);
        return folder;
    }

    /** Users by their ids, each with the name the stand-in holds for it (a customer folder's lawyers, a customer's 服务律师). */
    private JsonArray usersNamed(JsonArray ids) {
        JsonArray people = new JsonArray();
        for (JsonElement u : ids) {
            JsonObject person = new JsonObject();
            person.add("userId", u);
            person.addProperty("userName", nameOf(u.getAsString()));
            people.add(person);
        }
        return people;
    }

    /** A drive folder with the count of what it holds: the folders saved in it (parentId) and its files (document/fileInfo of its webCatalogId). */
    private JsonObject counted(JsonObject r) {
        String id = String.valueOf(text(r, "catalogId"));
        JsonObject folder = r.deepCopy();
        folder.addProperty("count", records.getOrDefault("document/fileCatalog", new ArrayList<>()).stream().filter(f -> id.equals(text(f, "parentId"))).count()
                + records.getOrDefault("document/fileInfo", new ArrayList<>()).stream().filter(f -> id.equals(text(f, "webCatalogId"))).count());
        return folder;
    }

    /**
     * An item of the public drive (catalogFlag 6) with the user's jurisdiction on the top folder it is in (catalogId): 2 (修改) for the user
     * who made it, else what a share to the user or the user's firm gave (its shareInfoList as 新建 saved it, document/fileShareInfo/generate); others as sent.
     */
    private JsonObject rights(JsonObject item, String catalogId, String flag, String me) {
        JsonObject top = null;
        for (String at = "6".equals(flag) && !item.has("jurisdiction") ? catalogId : null; at != null; ) {
            JsonObject up = null;
            for (JsonObject r : records.getOrDefault("document/fileCatalog", new ArrayList<>())) {
                up = at.equals(text(r, "catalogId")) ? r : up;
            }
            top = up == null ? top : up;
            at = up == null || at.equals(text(up, "parentId")) ? null : text(up, "parentId");
        }
        if (top == null) {
            return item;
        }
        List<JsonElement> shares = new ArrayList<>(top.has("shareInfoList") && top.get("shareInfoList").isJsonArray() ? top.getAsJsonArray("shareInfoList").asList() : List.of());
        for (JsonObject s : records.getOrDefault("document/fileShareInfo", new ArrayList<>())) {
            if (String.valueOf(text(top, "catalogId")).equals(text(s, "businessId"))) {
                shares.add(s);
            }
        }
        for (JsonElement s : shares) {
            if (s.isJsonObject() && sharedTo(s.getAsJsonObject(), String.valueOf(me))) {
                item.add("jurisdiction", s.getAsJsonObject().get("jurisdiction"));
            }
        }
        if (String.valueOf(me).equals(text(top, "userId"))) {
            item.addProperty("jurisdiction", "2");
        }
        return item;
    }

    /** The seal register's request (commonApply) of this applyId, as the register lists it (its applyId, else its id), or null. */
    private JsonObject sealRequest(String applyId) {
        for (JsonObject r : records.getOrDefault("commonApply", new ArrayList<>())) {
            if (applyId != null && applyId.equals(text(r, "applyId") != null ? text(r, "applyId") : text(r, "id"))) {
                return r;
            }
        }
        return null;
    }

    /**
     * 业务文件's files: those held under document/team and those a user added to a business folder (document/fileInfo/saveList with webFlag
     * "1" and its fileType, FileListActivity), as drive files with their companyId as teamId; 删除 (document/fileInfo/delete) takes these.
     */
    private List<JsonObject> businessFiles(String userId) {
        List<JsonObject> all = new ArrayList<>(records.getOrDefault("document/team", new ArrayList<>()));
        records.getOrDefault("document/fileInfo", new ArrayList<>()).stream().filter(f -> "1".equals(text(f, "webFlag")) && text(f, "fileType") != null)
                .map(f -> driveFile(f, userId)).forEach(f -> {
                    f.add("teamId", f.get("companyId"));
                    all.add(f);
                });
        return all;
    }

    /**
     * A drive file as the drive's rows read it (FileListBean): its record's id as businessFileId (what 复制 and 移动 name it by), its suffix
     * from its name, and collectFlag, what document/collect/generate last sent for its fileId from this user, else false.
     */
    private JsonObject driveFile(JsonObject f, String userId) {
        JsonObject file = f.deepCopy();
        if (text(file, "businessFileId") == null) {
            file.add("businessFileId", f.get("id"));
        }
        String name = String.valueOf(text(f, "fileName"));
        if (text(file, "suffix") == null && name.contains(".")) {
            file.addProperty("suffix", name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        }
        if (!file.has("collectFlag")) {
            file.addProperty("collectFlag", false);
            for (JsonObject c : records.getOrDefault("document/collect", new ArrayList<>())) {
                if (String.valueOf(text(f, "fileId")).equals(text(c, "fileId")) && String.valueOf(userId).equals(text(c, "userId"))) {
                    file.add("collectFlag", c.get("collectFlag"));
                }
            }
        }
        return file;
    }

    /**
     * A kernel application as its list and detail (KernelInfoBean) read it: with its applicant's name (userName: the held user of its userId,
     * a 立项 application's createUser), its case manager's (caseManagerName), its firm's name (teamAlias: the company of its teamId), the
     * names of its 项目类型 (caseTypeName, dictionary 0256) and 准入类别 (projectTypeName, 0317, each of its keys) and its status's name where
     * it has none, in the words of the detail's dialogs: 0 待审核 (before 通过 or 退回), 1 审批中 (its approvers named), 3 通过, 2 and 4 退回.
     */
    private JsonObject kernelApp(JsonObject r) {
        JsonObject app = r.deepCopy();
        String applicant = text(r, "userId") != null ? "userId" : "createUser";
        for (String[] k : new String[][]{{applicant, "userName"}, {"caseManager", "caseManagerName"}}) {
            JsonObject who = new JsonObject();
            who.addProperty("userId", text(r, k[0]));
            JsonObject u = text(r, k[0]) == null || app.has(k[1]) ? null : heldUser(who);
            if (u != null) {
                app.add(k[1], u.get("userName"));
                if (k[0].equals(applicant) && String.valueOf(text(r, "teamId")).equals(text(u, "companyId")) && !app.has("teamAlias")) {
                    app.add("teamAlias", u.get("companyName"));
                }
            }
        }
        dictNames(app, "caseType", "0256");
        List<String> kinds = new ArrayList<>();
        for (String key : String.valueOf(text(r, "projectType")).split(",")) {
            JsonObject one = new JsonObject();
            one.addProperty("projectType", key);
            dictNames(one, "projectType", "0317");
            if (text(one, "projectTypeName") != null) {
                kinds.add(text(one, "projectTypeName"));
            }
        }
        if (!kinds.isEmpty() && !app.has("projectTypeName")) {
            app.addProperty("projectTypeName", String.join(",", kinds));
        }
        String status = String.valueOf(text(r, "status"));
        if (text(r, "statusName") == null && Map.of("0", "", "1", "", "2", "", "3", "", "4", "").containsKey(status)) {
            app.addProperty("statusName", Map.of("0", "待审核", "1", "审批中", "2", "退回", "3", "通过", "4", "退回").get(status));
        }
        return app;
    }

    /** A kernel application's approver who has given no opinion (yet, or again): 待审批 (approvalStatus 1) since now. */
    private static void waiting(JsonObject approver) {
        approver.addProperty("approvalStatus", "1");
        approver.addProperty("approvalStatusName", "待审批");
        approver.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        approver.remove("approvalComment");
        approver.remove("approvalTime");
    }

    /** A kernel tab's statistic (StatisticBean): its name, its total and the param a pick sends back (the status; none for all). */
    private static JsonObject statistic(String name, String status, int total) {
        JsonObject s = new JsonObject();
        s.addProperty("name", name);
        s.addProperty("total", total);
        JsonObject param = new JsonObject();
        param.addProperty("status", status);
        s.add("param", param);
        return s;
    }

    /** The team list's groups and, after them, their teams (children), where 同事 keeps its members. */
    private static List<JsonObject> teams(List<JsonObject> groups) {
        List<JsonObject> teams = new ArrayList<>(groups);
        for (JsonObject g : groups) {
            for (JsonElement t : g.has("children") && g.get("children").isJsonArray() ? g.getAsJsonArray("children") : new JsonArray()) {
                teams.add(t.getAsJsonObject());
            }
        }
        return teams;
    }

    /**
     * Applies one friend change to the team list's groups (their friendList): add (to 朋友, made if missing) unless listed, update the remark
     * (also of a colleague: 同事 keeps its members in its teams, children), delete; only a group a friend left or joined is recounted.
     */
    private void friend(List<JsonObject> groups, String toUid, String change, String remark, String from) {
        boolean listed = false;
        for (JsonObject g : "update".equals(change) ? teams(groups) : groups) {
            JsonArray friends = g.has("friendList") && g.get("friendList").isJsonArray() ? g.getAsJsonArray("friendList") : new JsonArray();
            for (int i = friends.size() - 1; i >= 0; i--) {
                JsonObject f = friends.get(i).getAsJsonObject();
                if (toUid.equals(text(f, "toUid"))) {
                    listed = true;
                    if ("delete".equals(change)) {
                        friends.remove(i);
                        g.addProperty("count", friends.size());
                    } else if ("update".equals(change)) {
                        f.addProperty("remark", remark);
                        // the profile's 来源 (FriendProfileActivity sends it as from), which ContactsInfo reads as source
                        if (from != null) {
                            f.addProperty("source", from);
                        }
                    }
                }
            }
        }
        if ("add".equals(change) && !listed) {
            JsonObject to = null;
            for (JsonObject g : groups) {
                to = "朋友".equals(text(g, "projectName")) ? g : to;
            }
            if (to == null) {
                groups.add(to = new JsonObject());
                to.addProperty("projectName", "朋友");
            }
            if (!to.has("friendList") || !to.get("friendList").isJsonArray()) {
                to.add("friendList", new JsonArray());
            }
            JsonObject f = new JsonObject();
            f.addProperty("toUid", toUid);
            f.addProperty("name", nameOf(toUid));
            to.getAsJsonArray("friendList").add(f);
            to.addProperty("count", to.getAsJsonArray("friendList").size());
        }
    }

    /**
     * A tender with the names of its 投标人 and 投标单位, which its form sends by id alone: its tenderer's as tendererName (the held user)
     * and its tendersUnit's as tendersUnitName (the company, the one team of the team pickers); its 投标状态 (statusName) once 中标情况
     * gave it one, as InviteTenderFragment:739/745 names it on the row: 已中标 (status 2), 未中标 (3); the case filed from it (一键立案:
     * caseInfo/generate carrying its id as inviteTendersId) as caseId.
     */
    private JsonObject tender(JsonObject r) {
        JsonObject t = r.deepCopy();
        for (JsonObject c : records.getOrDefault("caseInfo", new ArrayList<>())) {
            if (text(t, "caseId") == null && String.valueOf(text(t, "id")).equals(text(flat(c), "inviteTendersId"))) {
                t.add("caseId", flat(c).get("caseId"));
            }
        }
        // its 审批意见 (approvalComment, InviteTenderAdapter:103): the last comment its approvers gave with their decision
        for (JsonElement step : text(t, "approvalComment") == null && t.get("flowItemApprovalList") instanceof JsonArray ? t.getAsJsonArray("flowItemApprovalList") : new JsonArray()) {
            for (JsonElement u : step.isJsonObject() && step.getAsJsonObject().get("approvalUserList") instanceof JsonArray ? step.getAsJsonObject().getAsJsonArray("approvalUserList") : new JsonArray()) {
                if (u.isJsonObject() && text(u.getAsJsonObject(), "approvalComment") != null) {
                    t.add("approvalComment", u.getAsJsonObject().get("approvalComment"));
                }
            }
        }
        // its 审批状态 (approvalStatusName, the tag of its row, InviteTenderAdapter:118), by the desk's states: one sent with its approver
        // and not yet decided is 审批中
        String state = text(t, "approvalStatus") == null && t.has("flowItemApprovalList") ? "1" : String.valueOf(text(t, "approvalStatus"));
        if (text(t, "approvalStatusName") == null && state.matches("[12356]")) {
            t.addProperty("approvalStatusName", Map.of("1", "审批中", "2", "已驳回", "3", "已通过", "5", "已退回", "6", "已撤销").get(state));
        }
        if (text(t, "statusName") == null && String.valueOf(text(t, "status")).matches("[23]")) {
            t.addProperty("statusName", "2".equals(text(t, "status")) ? "已中标" : "未中标");
        }
        // a file whose 申请用章 made a seal application (flowApprovalId) shows that application's state (InviteTenderFragment:308 then offers no
        // second 申请用章): 审核中 (1) until its approvers decide, 已用章 (4) once the seal register sealed, sent back or archived it (status 2-4)
        for (JsonElement f : t.has("businessFileList") && t.get("businessFileList").isJsonArray() ? t.getAsJsonArray("businessFileList") : new JsonArray()) {
            for (JsonObject a : f.isJsonObject() && text(f.getAsJsonObject(), "flowApprovalId") != null ? records.getOrDefault("commonApply", new ArrayList<>()) : new ArrayList<JsonObject>()) {
                if (text(a, "id").equals(text(f.getAsJsonObject(), "flowApprovalId"))) {
                    f.getAsJsonObject().addProperty("approvalStatus", String.valueOf(text(a, "status")).matches("[234]") ? "4"
                            : text(a, "approvalStatus") == null ? "1" : text(a, "approvalStatus"));
                }
            }
        }
        if (text(t, "tendererName") == null && text(t, "tenderer") != null && nameOf(text(t, "tenderer")) != null) {
            t.addProperty("tendererName", nameOf(text(t, "tenderer")));
        }
        if (text(t, "tendersUnitName") == null && companyName(text(t, "tendersUnit")) != null) {
            t.add("tendersUnitName", companyName(text(t, "tendersUnit")));
        }
        return t;
    }

    /** Whether a drive share (document/fileShareInfo) went to this user: to the user (toUserId), or to a department (shareType 2) that is the user's firm. */
    private boolean sharedTo(JsonObject share, String me) {
        return me.equals(text(share, "toUserId")) || "2".equals(text(share, "shareType"))
                && users.values().stream().anyMatch(u -> me.equals(text(u, "userId")) && String.valueOf(text(u, "companyId")).equals(text(share, "toUserId")));
    }

    /** The name of the company with this id, as its held users carry it (companyName), or null. */
    private JsonElement companyName(String companyId) {
        for (JsonObject u : users.values()) {
            if (String.valueOf(companyId).equals(text(u, "companyId"))) {
                return u.get("companyName");
            }
        }
        return null;
    }

    /** The name the stand-in holds for a user id: a held user's userName, else that of a user the friend search lists (txCloud/user). */
    private String nameOf(String uid) {
        for (JsonObject u : users.values()) {
            if (uid.equals(text(u, "userId"))) {
                return text(u, "userName");
            }
        }
        for (JsonObject u : records.getOrDefault("txCloud/user", new ArrayList<>())) {
            if (uid.equals(text(u, "toUid")) || uid.equals(text(u, "userId"))) {
                return text(u, "name") != null ? text(u, "name") : text(u, "userName");
            }
        }
        return null;
    }

    /**
     * A clue with collectFlag: what crm/crmcollectinfo/generate last sent for it from this user (from any where null), else false; the names
     * of its source (0207) and label (0206); and its people (crm/crmuserrelation/generate, the last one of each user and role) as
     * crmUserList, those of relationRole 2 as followUserList and of 3 as serviceUserList, each with its user's name.
     */
    private JsonObject collected(JsonObject r, String userId) {
        JsonObject c = r.deepCopy();
        if (!c.has("collectFlag")) {
            c.addProperty("collectFlag", false);
        }
        for (JsonObject f : records.getOrDefault("crm/crmcollectinfo", new ArrayList<>())) {
            if (String.valueOf(text(f, "crmCustomerId")).equals(text(r, "crmCustomerId")) && (userId == null || userId.equals(text(f, "userId")))) {
                c.add("collectFlag", f.get("collectFlag"));
            }
        }
        dictNames(c, "customerFrom", "0207", "customerLabel", "0206");
        Map<String, JsonObject> people = new LinkedHashMap<>();
        for (JsonObject u : records.getOrDefault("crm/crmuserrelation", new ArrayList<>())) {
            if (String.valueOf(text(u, "crmCustomerId")).equals(text(r, "crmCustomerId")) && text(u, "userId") != null) {
                JsonObject p = u.deepCopy();
                if (text(p, "userName") == null && nameOf(text(p, "userId")) != null) {
                    p.addProperty("userName", nameOf(text(p, "userId")));
                }
                people.remove(text(u, "userId") + "/" + text(u, "relationRole"));
                people.put(text(u, "userId") + "/" + text(u, "relationRole"), p);
            }
        }
        if (!people.isEmpty()) {
            JsonArray all = new JsonArray();
            JsonArray follow = new JsonArray();
            JsonArray service = new JsonArray();
            for (JsonObject p : people.values()) {
                all.add(p);
                if ("2".equals(text(p, "relationRole"))) {
                    follow.add(p);
                } else if ("3".equals(text(p, "relationRole"))) {
                    service.add(p);
                }
            }
            c.add("crmUserList", all);
            c.add("followUserList", follow);
            c.add("serviceUserList", service);
        }
        return c;
    }

    /** A held user's firm as its one team (companyId as teamId, companyName as teamName), as the team pickers list it. */
    private static JsonObject firmTeam(JsonObject u) {
        JsonObject team = new JsonObject();
        team.add("teamId", u.get("companyId"));
        team.add("teamName", u.get("companyName"));
        return team;
    }

    /** Whether a notice is to the user: published to all, or (noticeScope 2, 指定人员) its noticeUserList names the user. */
    private boolean recipient(JsonObject n, Object user) {
        return !"2".equals(text(n, "noticeScope")) || n.get("noticeUserList") instanceof JsonArray && n.getAsJsonArray("noticeUserList").asList().stream()
                .anyMatch(u -> u.isJsonObject() && String.valueOf(user).equals(text(u.getAsJsonObject(), "userId")));
    }

    /** A notice with the readCount and unReadCount of its read list (system/noticeInfo/userListById). */
    private JsonObject reads(JsonObject n) {
        JsonObject ask = new JsonObject();
        ask.add("noticeId", n.get("noticeId"));
        JsonObject reads = joined("system/noticeInfo/userListById", "system/noticeInfo", new ArrayList<>(), ask);
        JsonObject row = n.deepCopy();
        row.add("readCount", reads.get("readCount"));
        row.add("unReadCount", reads.get("unReadCount"));
        // its 到期时间 as the rows and the detail read it (endTimeStr, the day of its endTime; a 长期有效 one saves none)
        if (text(row, "endTimeStr") == null && String.valueOf(text(n, "endTime")).matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            row.addProperty("endTimeStr", text(n, "endTime").substring(0, 10));
        }
        // its creator's team (creatorTeamName, beside the creator's name on the rows and the detail): a held creator's firm, its one team
        JsonObject creator = heldUser(text(n, "createUser"));
        if (text(row, "creatorTeamName") == null && creator != null) {
            row.add("creatorTeamName", creator.get("companyName"));
        }
        // the asking user's own read flag (NoticeDesActivity offers 已阅读 on "0"): the user's mark (noticeUser/updateByParam), else "0" where
        // the notice is to be read (forceRead) by the user as a recipient; a notice not forced has none until read, as the detail marks it at once
        String me = String.valueOf(asking());
        records.getOrDefault("system/noticeUser", new ArrayList<>()).stream().filter(m -> String.valueOf(text(n, "noticeId")).equals(text(m, "noticeId"))
                && me.equals(text(m, "userId")) && text(m, "flag") != null).forEach(m -> row.add("flag", m.get("flag")));
        if (!row.has("flag") && "true".equals(text(n, "forceRead")) && recipient(n, me)) {
            row.addProperty("flag", "0");
        }
        return row;
    }

    /**
     * A contact as its readers take it (AddCasePartyBean: its type as identity, named, AddContactActivity:577): one that 新建联系人 saved
     * with caseInfo/caseParty/save as a contact (identity 5) has its type as contactsIdentity, named from the 0054 dictionary.
     */
    private JsonObject contact(JsonObject p) {
        JsonObject c = p.deepCopy();
        if ("5".equals(text(p, "identity")) && text(p, "contactsIdentity") != null) {
            dictNames(c, "contactsIdentity", "0054");
            c.add("identity", p.get("contactsIdentity"));
            c.add("identityName", c.get("contactsIdentityName"));
        }
        return c;
    }

    /** An insurance as its list and detail read it: the 保全类型 the form picked (guaranteedType, from the held 0260 dictionary) by name. */
    private JsonObject insured(JsonObject r) {
        JsonObject i = r.deepCopy();
        dictNames(i, "guaranteedType", "0260");
        return i;
    }

    /** Gives a record the names of its dictionary keys (field, dictionary type, ...) from the held system/sysDictionary records, as fieldName. */
    private void dictNames(JsonObject r, String... fieldTypes) {
        for (int i = 0; i < fieldTypes.length; i += 2) {
            if (dicValue(text(r, fieldTypes[i]), fieldTypes[i + 1]) != null) {
                r.add(fieldTypes[i] + "Name", dicValue(text(r, fieldTypes[i]), fieldTypes[i + 1]));
            }
        }
    }

    /**
     * The saved applications: records carrying their applyType and the approval steps that flow/set/commonApply gave (flowItemApprovalList),
     * also where they send them in a commonApply of their own (caseallotinfo/saveCase), whose fields the record then carries.
     */
    private List<JsonObject> applications() {
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonObject> recs : records.values()) {
            for (JsonObject r : recs) {
                JsonElement apply = r.get("commonApply");
                if (apply != null && apply.isJsonObject() && !r.has("applyType")) {
                    apply.getAsJsonObject().asMap().forEach((k, e) -> {
                        if (!r.has(k)) {
                            r.add(k, e);
                        }
                    });
                }
                if (r.has("flowItemApprovalList") && r.get("flowItemApprovalList").isJsonArray() && text(r, "applyType") != null) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /**
     * An application as the desk and its detail read it (ApprovalPojoBean, CompileDesRes): its id as flowApprovalId (and businessId unless
     * it has one), applyType as type, amount as applyAmount, the sender as applyUser/applyUserName, approvalStatus 1 unless set, the steps'
     * approvers as approvalUserList, each step's flowItemId (the row's: the asking user's step), revokeFlag (the approver may return what it
     * passed) for the asking approver who passed it.
     */
    private JsonObject desk(JsonObject r, String me) {
        JsonObject a = r.deepCopy();
        a.remove("userId");
        a.add("flowApprovalId", r.get("id"));
        if (!a.has("businessId")) {
            a.add("businessId", r.get("id"));
        }
        // the form's own pick (its type and typeName: 事假, 办公用品, 银行转账) as the row's subType and the detail's commonApplyType, its reason
        // as businessName, its items (detailList) as commonApplyList, its files (fileInfoList) as fileList, the fields of its commonApplyInfo
        // (payee, bank, invoice title) as its own
        for (String[] n : new String[][]{{"type", "subType"}, {"typeName", "subTypeName"}, {"type", "commonApplyType"}, {"typeName", "commonApplyTypeName"},
                {"applyReason", "businessName"}, {"detailList", "commonApplyList"}, {"fileInfoList", "fileList"}}) {
            if (!a.has(n[1]) && r.has(n[0])) {
                a.add(n[1], r.get(n[0]));
            }
        }
        if (r.get("commonApplyInfo") instanceof JsonObject) {
            r.getAsJsonObject("commonApplyInfo").asMap().forEach((k, e) -> {
                if (!a.has(k)) {
                    a.add(k, e);
                }
            });
        }
        // a 退款 (FinanceAdministrativeActivity sends it as 13 of type tuifei and asks its flow as 30) is a 退费 (30), whose row and detail
        // read its customer, and the refunds it names (relationList: bizId, refundAmount) as budgetList, each the held arrival (system/budget)
        boolean refund = "13".equals(text(r, "applyType")) && "tuifei".equals(text(r, "type"));
        String type = refund ? "30" : text(r, "applyType");
        if (refund && !a.has("budgetList") && r.get("relationList") instanceof JsonArray) {
            JsonArray refunds = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("relationList")) {
                JsonObject rel = e.getAsJsonObject(), asked = new JsonObject();
                asked.add("budgetId", rel.get("bizId"));
                JsonObject b = byField(records.getOrDefault("system/budget", new ArrayList<>()), asked, "budgetId");
                JsonObject paid = b == null ? asked : b.deepCopy();
                paid.add("refundAmount", rel.get("refundAmount"));
                refunds.add(paid);
            }
            a.add("budgetList", refunds);
        }
        // its type's name as the firm's dictionary of application kinds (0066, the desk's 审批类型) or, where loaded, its application grid
        // gives it
        if (dicValue(type, "0066") != null) {
            a.add("typeName", dicValue(type, "0066"));
        }
        String grid = answers.get("system/sysDictionary/queryApprovalDeskList");
        for (JsonElement g : grid == null ? new JsonArray() : JsonParser.parseString(grid).getAsJsonObject().getAsJsonArray("list")) {
            for (JsonElement t : g.getAsJsonObject().has("childList") ? g.getAsJsonObject().getAsJsonArray("childList") : new JsonArray()) {
                if (String.valueOf(type).equals(text(t.getAsJsonObject(), "dicKey"))) {
                    a.add("typeName", t.getAsJsonObject().get("dicValue"));
                }
            }
        }
        a.addProperty("type", type);
        // a 退票 (35) sends the invoices it returns as commonApplyList, which its detail lists as commonApplyInfoList
        if ("35".equals(type) && !a.has("commonApplyInfoList")) {
            a.add("commonApplyInfoList", r.get("commonApplyList"));
        }
        a.add("applyUser", r.get("userId"));
        a.add("applyAmount", r.get("amount"));
        JsonObject user = heldUser(r);
        a.add("applyUserName", user == null ? null : user.get("userName"));
        // its team (assignTeam) as flow/set/teamListByUserId names it: the sender's company
        if (user != null && !a.has("assignTeamName") && String.valueOf(text(r, "assignTeam")).equals(text(user, "companyId"))) {
            a.add("assignTeamName", user.get("companyName"));
        }
        // its cases (caseId, else caseIdList) by their names as the case pickers give them (caseName, else caseReason) as relatedCaseName
        List<String> caseNames = new ArrayList<>();
        JsonArray caseIds = r.get("caseIdList") instanceof JsonArray ? r.getAsJsonArray("caseIdList") : new JsonArray();
        if (text(r, "caseId") != null) {
            caseIds = new JsonArray();
            for (String id : text(r, "caseId").split(",")) {
                caseIds.add(id);
            }
        }
        for (JsonElement id : caseIds) {
            JsonObject c = caseOf(id.getAsString()) == null ? null : flat(caseOf(id.getAsString()));
            if (c != null) {
                caseNames.add(text(c, "caseName") != null ? text(c, "caseName") : text(c, "caseReason"));
            }
        }
        if (!a.has("relatedCaseName") && !caseNames.isEmpty()) {
            a.addProperty("relatedCaseName", String.join(",", caseNames));
        }
        // a custom application's fields (fieldList: customizeFieldSetId, fieldValue; DiyCompileActivity) with the id as customerFieldSetId and
        // the name and type the firm's field set gives it (customer/field/set/customList, where loaded), which the detail's rows read
        String sets = answers.get("customer/field/set/customList");
        for (JsonElement f : sets != null && a.get("fieldList") instanceof JsonArray ? a.getAsJsonArray("fieldList") : new JsonArray()) {
            JsonObject field = f.getAsJsonObject();
            for (JsonElement set : JsonParser.parseString(sets).getAsJsonObject().getAsJsonArray("list")) {
                if (String.valueOf(text(field, "customizeFieldSetId")).equals(text(set.getAsJsonObject(), "customerFieldSetId"))) {
                    field.add("customerFieldSetId", field.get("customizeFieldSetId"));
                    field.add("fieldName", set.getAsJsonObject().get("fieldName"));
                    field.add("fieldType", set.getAsJsonObject().get("fieldType"));
                }
            }
        }
        // a seal application's 审批类型 (applyReason) is the key of the firm's dictionary the form picked it from (0161; with a case 0049,
        // 0048, 0156; a tender 0295): the key as applyReasonKey, its name as applyReason
        JsonElement reason = dicValue(text(r, "applyReason"), "0161", "0049", "0048", "0156", "0295");
        if ("18".equals(text(r, "applyType")) && reason != null) {
            a.add("applyReasonKey", r.get("applyReason"));
            a.add("applyReason", reason);
        }
        // its 用章方式 (chapterType, the form's 线上用印 1 and 线下用印 2) by the name the app gives it (HighSearchNoteSealActivity,
        // CaseFileCompileAdapter) as chapterTypeName, which the desk's row (用章方式) and the detail's 印章类型 row read
        if ("18".equals(text(r, "applyType")) && !a.has("chapterTypeName") && text(r, "chapterType") != null) {
            a.addProperty("chapterTypeName", "2".equals(text(r, "chapterType")) ? "线下" : "线上");
        }
        // an invoice's 开票所 (officeKey) by its name in the firm's dictionary (0182) as officeName
        if (!a.has("officeName") && dicValue(text(r, "officeKey"), "0182") != null) {
            a.add("officeName", dicValue(text(r, "officeKey"), "0182"));
        }
        // the time it was sent, which the row (提交于) and the detail (申请时间) read, unless it has its own (a collection's 应收日期)
        a.add("applyTime", r.has("applyTime") ? r.get("applyTime") : r.get("createTime"));
        // a 退费's (30) detail reads it as 申请时间 (commonDate), which its form sends none of
        if ("30".equals(text(r, "applyType")) && !a.has("commonDate")) {
            a.add("commonDate", a.get("applyTime"));
        }
        // its 讨论 (base/comment/save naming it as businessId): the row's count, the detail's list
        JsonArray comments = new JsonArray();
        for (JsonObject c : records.getOrDefault("base/comment", new ArrayList<>())) {
            if (r.get("id").getAsString().equals(text(c, "businessId"))) {
                comments.add(c);
            }
        }
        a.add("commentInfoList", comments);
        a.addProperty("commentCount", comments.size());
        if (!a.has("approvalStatus")) {
            a.addProperty("approvalStatus", "1");
        }
        JsonArray approvers = new JsonArray();
        JsonArray steps = a.getAsJsonArray("flowItemApprovalList");
        for (int i = 0; i < steps.size(); i++) {
            JsonObject step = steps.get(i).isJsonObject() ? steps.get(i).getAsJsonObject() : new JsonObject();
            if (text(step, "flowItemId") == null) {
                step.addProperty("flowItemId", text(r, "id") + "-" + (i + 1));
            }
            JsonElement users = step.get("approvalUserList");
            boolean mine = false;
            for (JsonElement u : users != null && users.isJsonArray() ? users.getAsJsonArray() : new JsonArray()) {
                approvers.add(u);
                mine |= u.isJsonObject() && String.valueOf(me).equals(text(u.getAsJsonObject(), "userId"));
            }
            // the row's step (flowItemId): the asking user's, else the first
            if (i == 0 || mine) {
                a.add("flowItemId", step.get("flowItemId"));
            }
        }
        a.add("approvalUserList", approvers);
        // only for the approver who passed it: his own 同意 (status 3) on its last step, not another approver of it
        JsonObject last = steps.isEmpty() || !steps.get(steps.size() - 1).isJsonObject() ? new JsonObject() : steps.get(steps.size() - 1).getAsJsonObject();
        a.addProperty("revokeFlag", "3".equals(text(a, "approvalStatus")) && (last.get("approvalUserList") instanceof JsonArray ? last.getAsJsonArray("approvalUserList") : new JsonArray())
                .asList().stream().anyMatch(u -> u.isJsonObject() && String.valueOf(me).equals(text(u.getAsJsonObject(), "userId")) && "3".equals(text(u.getAsJsonObject(), "status"))));
        return a;
    }

    /**
     * The approvers a 转审 or 加签 picked (approvalUserIdList, approvalUserNameList), each as its userId and its name under the key given,
     * after those kept (a 加签's step's own).
     */
    private static JsonArray picked(JsonObject in, String name, JsonElement kept) {
        JsonArray users = kept instanceof JsonArray ? kept.getAsJsonArray() : new JsonArray();
        JsonArray ids = in.get("approvalUserIdList") instanceof JsonArray ? in.getAsJsonArray("approvalUserIdList") : new JsonArray();
        JsonArray names = in.get("approvalUserNameList") instanceof JsonArray ? in.getAsJsonArray("approvalUserNameList") : new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject u = new JsonObject();
            u.add("userId", ids.get(i));
            u.add(name, i < names.size() ? names.get(i) : null);
            users.add(u);
        }
        return users;
    }

    /** The name (dicValue) of the held system/sysDictionary record of one of these types with this dicKey, or null. */
    private JsonElement dicValue(String key, String... types) {
        for (JsonObject d : records.getOrDefault("system/sysDictionary", new ArrayList<>())) {
            if (key != null && key.equals(text(d, "dicKey")) && java.util.Arrays.asList(types).contains(text(d, "type"))) {
                return d.get("dicValue");
            }
        }
        return null;
    }

    /** Whether the user is among the copy users of an application's steps: those the flow gives (copyUserList) or the form chose (copyUserIdList). */
    private static boolean copied(JsonObject r, String me) {
        for (JsonElement step : r.getAsJsonArray("flowItemApprovalList")) {
            JsonObject st = step.isJsonObject() ? step.getAsJsonObject() : new JsonObject();
            for (String k : new String[]{"copyUserList", "copyUserIdList"}) {
                for (JsonElement u : st.has(k) && st.get(k).isJsonArray() ? st.getAsJsonArray(k) : new JsonArray()) {
                    if (me.equals(u.isJsonObject() ? text(u.getAsJsonObject(), "userId") : u.getAsString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Whether the user is among the approvers of a desk row (or of a step). */
    private static boolean approves(JsonObject a, String me) {
        for (JsonElement u : a.get("approvalUserList") instanceof JsonArray ? a.getAsJsonArray("approvalUserList") : new JsonArray()) {
            if (u.isJsonObject() && String.valueOf(me).equals(text(u.getAsJsonObject(), "userId"))) {
                return true;
            }
        }
        return false;
    }

    /** The index of an application's step that waits: the first its approvers have not passed (approvalStatus 3); past the last once it passed. */
    private static int waitingStep(JsonObject r) {
        JsonArray steps = r.getAsJsonArray("flowItemApprovalList");
        int i = 0;
        while (i < steps.size() && steps.get(i).isJsonObject() && "3".equals(text(steps.get(i).getAsJsonObject(), "approvalStatus"))) {
            i++;
        }
        return "3".equals(text(r, "approvalStatus")) ? steps.size() : i;
    }

    /**
     * Whether the user approves an application at a step it has reached: 待处理 (tab 1) the step that waits; 他人已处理 (othersApproved) a
     * step that another of its approvers decided (approvalUser) and he not; else a step he decided or none decided. One who gave his
     * 同意 to a countersign step that waits for others' (his own status 3) no longer has it in 待处理.
     */
    private static boolean approver(JsonObject r, String me, boolean waits, boolean others) {
        JsonArray steps = r.getAsJsonArray("flowItemApprovalList");
        for (int i = 0; i < steps.size() && i <= waitingStep(r); i++) {
            JsonObject st = steps.get(i).isJsonObject() ? steps.get(i).getAsJsonObject() : new JsonObject();
            boolean decided = approves(st, me) && st.getAsJsonArray("approvalUserList").asList().stream()
                    .anyMatch(u -> u.isJsonObject() && me.equals(text(u.getAsJsonObject(), "userId")) && "3".equals(text(u.getAsJsonObject(), "status")));
            if (approves(st, me) && (waits ? i == waitingStep(r) && !decided
                    : others == (text(st, "approvalUser") != null && !me.equals(text(st, "approvalUser")) && !decided))) {
                return true;
            }
        }
        return false;
    }

    /** A case as the case list reads it: the fields of its parts (litigation, nonLitigation, adviserPojo) beside its own, its id as caseId, its party as principal. */
    private static JsonObject flat(JsonObject r) {
        JsonObject out = new JsonObject();
        for (JsonElement part : r.asMap().values()) {
            if (part.isJsonObject()) {
                part.getAsJsonObject().asMap().forEach(out::add);
            }
        }
        r.asMap().forEach((k, e) -> {
            if (!e.isJsonObject()) {
                out.add(k, e);
            }
        });
        out.add("caseId", text(out, "caseId") != null ? out.get("caseId") : r.get("id"));
        if (!out.has("principal") && out.has("party")) {
            out.add("principal", out.get("party"));
        }
        return out;
    }

    /**
     * A case's money as its finance tab reads it (FinancialInfoBean), from what was saved for it: the fees of its contractList (agencyFee), its paid
     * 收款 (caseInfo/chargeApply of its caseId, status 3 已支付), the fees less those, its invoiceList and costList.
     */
    private JsonObject financialMap(JsonObject c) {
        JsonArray paid = new JsonArray();
        records.getOrDefault("caseInfo/chargeApply", new ArrayList<>()).stream().filter(ch -> "3".equals(text(ch, "status"))
                && String.valueOf(text(ch, "caseId")).equals(text(flat(c), "caseId"))).forEach(paid::add);
        JsonObject money = new JsonObject();
        money.addProperty("agencyFeeTotal", amounts(c.get("contractList"), "agencyFee"));
        money.addProperty("chargedFeeTotal", amounts(paid));
        money.addProperty("surplusAmount", amounts(c.get("contractList"), "agencyFee") - amounts(paid));
        money.addProperty("invoicedTotal", amounts(c.get("invoiceList")));
        money.addProperty("invoiceExceptRejectedTotal", amounts(c.get("invoiceList")));
        money.addProperty("expendTotal", amounts(c.get("costList")));
        return money;
    }

    /** The sum of the amount fields of the objects of a JSON array (a case's invoiceList, costList; its charges). */
    private static double amounts(JsonElement list) {
        return amounts(list, "amount");
    }

    /** The sum of this field of the objects of a JSON array (a case's contractList by agencyFee). */
    private static double amounts(JsonElement list, String field) {
        double sum = 0;
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            String a = e.isJsonObject() ? text(e.getAsJsonObject(), field) : null;
            sum += a != null && a.matches("-?[0-9.]+") ? Double.parseDouble(a) : 0;
        }
        return sum;
    }

    /** The last 分配 submitted for a charge (system/budgetuserallotinfo/generateBatch naming it as budgetId), or null. */
    private JsonObject allotment(String chargeId) {
        JsonObject last = null;
        for (JsonObject a : records.getOrDefault("system/budgetuserallotinfo", new ArrayList<>())) {
            last = String.valueOf(chargeId).equals(text(a, "budgetId")) ? a : last;
        }
        return last;
    }

    /** The case of caseInfo/generate or caseInfo/adviser/generate whose id (as the case list gives it) is caseId, or null. */
    private JsonObject caseOf(String caseId) {
        for (String k : new String[]{"caseInfo", "caseInfo/adviser"}) {
            for (JsonObject r : records.getOrDefault(k, new ArrayList<>())) {
                if (String.valueOf(text(flat(r), "caseId")).equals(caseId)) {
                    return r;
                }
            }
        }
        return null;
    }

    /** A case group as the case list's row reads it (CaseBean: isGroup "1", its id as caseId) and 移动到分组 (CaseGroupBean: caseGroupId). */
    private static JsonObject group(JsonObject g) {
        JsonObject out = g.deepCopy();
        out.add("caseGroupId", g.get("id"));
        out.add("caseId", g.get("id"));
        out.addProperty("isGroup", "1");
        return out;
    }

    /**
     * The calendar's entries (CalendarDataBean, type 1) from minTime to maxTime (days), in time order: each saved to-do
     * (caseInfo/taskDetailSet, businessType 1), hearing (caseInfo/courtHearing, 3) and preservation (caseInfo/preservation,
     * 4: on its 完成期限, else its 缴费日期), the record's id as id and businessId, with its case's number and parties, on the
     * day of its start (showTime) with that day's dayOfWeek and lunarTime, a repeated to-do on each day it repeats on (repeats);
     * one with no time, or whose status the call excepts, or of another kind than the call's showType, is left out.
     */
    private List<JsonObject> calendar(JsonObject in) {
        String[][] kinds = {{"caseInfo/taskDetailSet", "1", "taskDetailName", "planStartTime", "fromUser"},
                {"caseInfo/courtHearing", "3", "hearTitle", "hearStartTime", "userId"}, {"caseInfo/preservation", "4", "amount", "dueTime", "userId"}};
        String min = text(in, "minTime") == null ? "" : text(in, "minTime").substring(0, 10);
        String max = text(in, "maxTime") == null ? "9999" : text(in, "maxTime").substring(0, 10);
        List<String> except = java.util.Arrays.asList(String.valueOf(text(in, "exceptStatus")).split(","));
        // the filter's kind (showType: 1 工作, 3 开庭, 4 保全, as the businessType; 0 all)
        String kind = String.valueOf(text(in, "showType")).replaceAll("^(null|0|)$", "");
        // the people asked for (userIdList; the tab's views send assignUserIdList, the asker as userId): each entry they made or are to
        // do (a to-do's completeUser, 任务分派)
        String who = in.has("userIdList") ? "userIdList" : "assignUserIdList";
        List<JsonElement> people = in.has(who) && in.get(who).isJsonArray() ? in.getAsJsonArray(who).asList() : new ArrayList<>();
        JsonObject rest = in.deepCopy();
        rest.remove(who);
        if (!people.isEmpty()) {
            rest.remove("userId");
        }
        List<JsonObject> out = new ArrayList<>();
        for (String[] k : kinds) {
            if (!kind.isEmpty() && !kind.equals(k[1])) {
                continue;
            }
            for (JsonObject r : repeats(records.getOrDefault(k[0], new ArrayList<>()), max)) {
                String start = text(r, k[3]) != null ? text(r, k[3]) : text(r, "payTime");
                String day = start == null ? null : start.substring(0, 10);
                if (day == null || day.compareTo(min) < 0 || day.compareTo(max) > 0 || except.contains(text(r, "status"))) {
                    continue;
                }
                JsonObject e = new JsonObject();
                e.addProperty("type", "1");
                e.addProperty("businessType", k[1]);
                e.add("id", r.get("id"));
                e.add("businessId", r.get("id"));
                e.add("title", r.get(k[2]));
                e.addProperty("showTime", start);
                e.addProperty("startTime", start);
                e.add("endTime", r.get("planEndTime"));
                e.add("userId", r.get(k[4]));
                // "" where it has no case, so a case's calendar tab (caseId) leaves it out; else the case's number and parties, as the rows show them
                e.addProperty("caseId", text(r, "caseId") == null ? "" : text(r, "caseId"));
                for (String k2 : new String[]{"caseInfo", "caseInfo/adviser"}) {
                    for (JsonObject c : records.getOrDefault(k2, new ArrayList<>())) {
                        if (e.get("caseId").getAsString().equals(text(c, "id"))) {
                            JsonObject flat = flat(c);
                            for (String f : new String[]{"caseNo", "caseClass", "party", "oppositeParty", "principal"}) {
                                if (flat.has(f)) {
                                    e.add(f, flat.get(f));
                                }
                            }
                        }
                    }
                }
                for (String f : new String[]{"status", "priority", "allDayFlag", "logConvertedFlag", "completeUser"}) {
                    if (r.has(f)) {
                        e.add(f, r.get(f));
                    }
                }
                // 转为日志 takes any entry (caseInfo/taskDetailSet/task2Log)
                e.addProperty("canConvertLog", true);
                day(e, day);
                if (filter(e, rest) && (people.isEmpty() || people.stream().anyMatch(u -> doing(e, u.getAsString())))) {
                    out.add(e);
                }
            }
        }
        out.sort(java.util.Comparator.comparing(e -> e.get("showTime").getAsString()));
        return out;
    }

    /**
     * The records with a to-do's further occurrences up to the day max, where its repeatSet repeats it (repeatFlag; repeatType 1 每天,
     * 2 每周, 3 每月, else every intervalDays days) until it has been done repeatCount times or up to the day of repeatDeadline: each a
     * copy with its planStartTime and planEndTime moved on (a rule with no end, which the form never saves, up to an asked max only).
     */
    private static List<JsonObject> repeats(List<JsonObject> held, String max) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : held) {
            out.add(r);
            JsonObject rule = r.get("repeatSet") instanceof JsonObject ? r.getAsJsonObject("repeatSet") : new JsonObject();
            String type = String.valueOf(text(rule, "repeatType"));
            if (!"true".equals(text(rule, "repeatFlag")) || type.matches("null|0") || text(r, "planStartTime") == null) {
                continue;
            }
            String end = text(rule, "repeatDeadline") == null ? max : text(rule, "repeatDeadline").substring(0, 10);
            end = end.compareTo(max) < 0 ? end : max;
            int times = text(rule, "repeatCount") != null ? Integer.parseInt(text(rule, "repeatCount")) : end.equals("9999") ? 1 : Integer.MAX_VALUE;
            for (int n = 1; n < times; n++) {
                java.time.Period p = type.equals("3") ? java.time.Period.ofMonths(n)
                        : java.time.Period.ofDays(n * (type.equals("1") ? 1 : type.equals("2") ? 7 : Integer.parseInt(text(rule, "intervalDays"))));
                JsonObject copy = r.deepCopy();
                for (String k : new String[]{"planStartTime", "planEndTime"}) {
                    String t = text(r, k);
                    if (t != null && t.length() >= 10) {
                        copy.addProperty(k, java.time.LocalDate.parse(t.substring(0, 10)).plus(p) + t.substring(10));
                    }
                }
                if (text(copy, "planStartTime").substring(0, 10).compareTo(end) > 0) {
                    break;
                }
                out.add(copy);
            }
        }
        return out;
    }

    /**
     * A booking as the meeting screens read it: its times to the second as the backend's dates (the room's day, MeetListActivity, parses
     * them so; the form sends minutes), its hours from them, isMe "1" where me booked it, else "2", and the people the form sent
     * (userIdList) as meetingUserList with their names, which its 变更 reads; its detail's 申请人 and 申请单位 read the applicant's name as
     * customerName (a customer's own where it has one) and the name of the team it was made for (assignTeam: the user's company, as the
     * team pickers give it) as assignTeamName.
     */
    private JsonObject booking(JsonObject b, String me) {
        JsonObject shown = b.deepCopy();
        // its room's (user/meetingsetinfo by meetingNo) name, address, capacity and facilities
        for (JsonObject room : records.getOrDefault("user/meetingsetinfo", new ArrayList<>())) {
            if (String.valueOf(text(b, "meetingNo")).equals(text(room, "id"))) {
                for (String k : new String[]{"meetingName", "meetingAddress", "capacity", "facilitiesName"}) {
                    if (!shown.has(k) && room.has(k)) {
                        shown.add(k, room.get(k));
                    }
                }
            }
        }
        // a 会议申请 (applyType 24) waiting (meetingStatus 0) is 未开始 once passed (approvalStatus 3, 7), 已驳回 once rejected (2), 已取消 once
        // its applicant withdrew it (5); its id is its flowApprovalId, which its 撤回 and 催办 send
        if ("24".equals(text(b, "applyType"))) {
            shown.add("flowApprovalId", b.get("id"));
            String a = String.valueOf(text(b, "approvalStatus"));
            if ("0".equals(text(b, "meetingStatus"))) {
                shown.addProperty("meetingStatus", a.matches("[37]") ? "1" : a.equals("2") ? "2" : a.equals("5") ? "3" : "0");
            }
        }
        // one booked on the form that waits for no approval (meetingStatus empty) or no more (1) is 未开始 (1) until its start, then 进行中
        // (5), which the board's 批量 may pick
        if (text(shown, "meetingStatus") == null && !"true".equals(text(b, "customerAppoint")) || "1".equals(text(shown, "meetingStatus"))) {
            boolean started = String.valueOf(text(b, "appointStartTime")).compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())) <= 0;
            shown.addProperty("meetingStatus", started ? "5" : "1");
        }
        if (text(b, "customerName") == null && text(b, "applicateUserName") != null) {
            shown.add("customerName", b.get("applicateUserName"));
        }
        if (text(b, "assignTeamName") == null && companyName(text(b, "assignTeam")) != null) {
            shown.add("assignTeamName", companyName(text(b, "assignTeam")));
        }
        if (!b.has("meetingUserList") && b.has("userIdList") && b.get("userIdList").isJsonArray()) {
            JsonArray people = new JsonArray();
            for (JsonElement id : b.getAsJsonArray("userIdList")) {
                JsonObject p = new JsonObject();
                p.add("userId", id);
                p.addProperty("userName", nameOf(id.getAsString()));
                people.add(p);
            }
            shown.add("meetingUserList", people);
        }
        for (String k : new String[]{"appointStartTime", "appointEndTime"}) {
            String t = String.valueOf(text(b, k));
            if (t.length() >= 16) {
                shown.addProperty(k, t.length() == 16 ? t + ":00" : t);
                shown.addProperty(k.equals("appointStartTime") ? "meetingAppointStartHour" : "meetingAppointEndHour", t.substring(11, 16));
            }
        }
        shown.addProperty("isMe", me != null && me.equals(text(b, "applicateUser")) ? "1" : "2");
        return shown;
    }

    /** The held users of a firm (companyId), as the member pickers list them: copies without their password and token. */
    private List<JsonObject> firmUsers(String companyId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (String.valueOf(text(u, "companyId")).equals(companyId)) {
                JsonObject m = u.deepCopy();
                m.remove("password");
                m.remove("token");
                found.add(m);
            }
        }
        return found;
    }

    /** Takes the to-dos the bookings of these ids saved (caseInfo/taskDetailSet by meetingAppointId) out of the calendar. */
    private void dropTodos(List<JsonElement> bookings) {
        records.getOrDefault("caseInfo/taskDetailSet", new ArrayList<>()).removeIf(t -> t.has("meetingAppointId") && bookings.contains(t.get("meetingAppointId")));
    }

    /** A team's members (user/resume's assistantList, objects). */
    private static List<JsonElement> members(JsonObject team) {
        return team.has("assistantList") && team.get("assistantList").isJsonArray() ? team.getAsJsonArray("assistantList").asList() : new ArrayList<>();
    }

    /** Whether the user made (userId) or is to do (completeUser) a calendar entry. */
    private static boolean doing(JsonObject e, String userId) {
        return userId.equals(text(e, "userId")) || e.has("completeUser") && e.get("completeUser").isJsonArray()
                && e.getAsJsonArray("completeUser").asList().stream().anyMatch(x -> x.isJsonPrimitive() && userId.equals(x.getAsString()));
    }

    /** A day's dayOfWeek (星期三) and lunarTime (ICU's Chinese calendar: 冬月初五), as the calendar's and the meeting board's day headers read them. */
    private static void day(JsonObject e, String day) {
        java.time.LocalDate date = java.time.LocalDate.parse(day);
        e.addProperty("dayOfWeek", date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.CHINA));
        com.ibm.icu.util.ChineseCalendar lunar = new com.ibm.icu.util.ChineseCalendar(java.util.Date.from(date.atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant()));
        int d = lunar.get(com.ibm.icu.util.Calendar.DAY_OF_MONTH);
        String n = "一二三四五六七八九十";
        e.addProperty("lunarTime", (lunar.get(com.ibm.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + "正二三四五六七八九十冬腊".charAt(lunar.get(com.ibm.icu.util.Calendar.MONTH)) + "月"
                + (d <= 10 ? "初" + n.charAt(d - 1) : d < 20 ? "十" + n.charAt(d - 11) : d == 20 ? "二十" : d < 30 ? "廿" + n.charAt(d - 21) : "三十"));
    }

    private JsonObject login(JsonObject in) {
        String phone = null;
        String password = null;
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            String k = e.getKey().toLowerCase();
            if (!e.getValue().isJsonPrimitive()) {
                continue;
            }
            if (k.contains("pass") || k.contains("pwd")) {
                password = e.getValue().getAsString();
            } else if (k.contains("phone") || k.contains("mobile") || k.contains("account") || k.equals("username") || k.equals("loginname")) {
                phone = e.getValue().getAsString();
            }
        }
        JsonObject user = phone == null ? null : users.get(phone);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return error("账号或密码错误");
        }
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        JsonObject res = ok(shown);
        res.add("info", shown);
        return res;
    }

    /** Keeps the code for the phone (content when the app sends its own) and prints it as the phone would show it. */
    private JsonObject sendCode(String phone, String content) {
        String code = content != null ? content : String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("backend stand-in: SMS code " + code + " sent to " + phone);
        JsonObject res = ok(null);
        if (users.containsKey(phone)) {
            res.add("userId", users.get(phone).get("userId"));
        }
        return res;
    }

    /** The name the caller's bean gives a record's id: caseInfo/logInfo -> logId, caseInfo/taskDetailSet -> taskDetailId, system/modules -> modulesId; document/fileCatalog -> catalogId, crm/crmcustomerinfo -> crmCustomerId. */
    private static String idName(String key) {
        return ID_NAMES.containsKey(key) ? ID_NAMES.get(key) : key.substring(key.lastIndexOf('/') + 1).replaceAll("(Info|Set)$", "") + "Id";
    }

    /** Keeps a saved record with an id, its ...Id and, where it sends none, the time of the save as createTime (in the records' yyyy-MM-dd HH:mm:ss) and the names of its users (see named). */
    private void add(List<JsonObject> recs, JsonObject rec, String idName) {
        ids(rec, idName);
        if (text(rec, "createTime") == null) {
            rec.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        }
        named(rec);
        recs.add(rec);
    }

    /** Gives a record that has none an id, and its id as the key's id name (caseId for a case, which caseInfo/update/baseInfo names it by). */
    private JsonObject ids(JsonObject rec, String idName) {
        if (text(rec, "id") == null) {
            rec.addProperty("id", String.valueOf(nextId++));
        }
        if (text(rec, idName) == null) {
            rec.add(idName, rec.get("id"));
        }
        return rec;
    }

    /** A user's id saved with no name (createUser, applyUser, commentUser; createUserId) gets the name the stand-in holds for it (createUserName ...), as a server sets both. */
    private void named(JsonObject rec) {
        for (String k : new ArrayList<>(rec.keySet())) {
            String name = k.replaceAll("Id$", "") + "Name";
            if (k.matches(".+User(Id)?") && text(rec, k) != null && text(rec, name) == null && nameOf(text(rec, k)) != null) {
                rec.addProperty(name, nameOf(text(rec, k)));
            }
        }
    }

    private static JsonObject saved(JsonObject rec, String idName) {
        JsonObject res = ok(null);
        res.add("info", rec);
        res.add("id", rec.get("id"));
        res.add("value", rec.get("id"));
        res.add(idName, rec.get(idName));
        // a saved application with approval steps (AdminDataRes): its id as the desk names it (see desk)
        if (text(rec, "applyType") != null && rec.get("flowItemApprovalList") instanceof JsonArray && !rec.getAsJsonArray("flowItemApprovalList").isEmpty()) {
            res.add("applyId", rec.get("id"));
            res.add("flowApprovalId", rec.get("id"));
        }
        return res;
    }

    /** Each element of a JSON array body updates the record it names (by id, else by its text fields) or adds one; a sort keeps their order. */
    private JsonArray batch(List<JsonObject> recs, JsonArray body, String idName, boolean sort) {
        List<JsonObject> done = new ArrayList<>();
        JsonArray out = new JsonArray();
        for (JsonElement e : body) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject el = e.getAsJsonObject();
            JsonObject rec = text(el, idName) != null ? byField(recs, el, idName) : text(el, "id") != null ? byField(recs, el, "id") : byText(recs, el);
            if (rec == null) {
                add(recs, rec = el.deepCopy(), idName);
            } else {
                merge(rec, el);
            }
            done.add(rec);
            out.add(rec);
        }
        if (sort) {
            recs.removeAll(done);
            recs.addAll(done);
        }
        return out;
    }

    /** The held user that the call names by userId (user/modify) or by a trailing id (user/info/ID). */
    private JsonObject heldUser(JsonObject in) {
        return heldUser(text(in, "userId") != null ? text(in, "userId") : text(in, "id"));
    }

    /** The held user of this userId, else null. */
    private JsonObject heldUser(String id) {
        for (JsonObject u : users.values()) {
            if (id != null && id.equals(text(u, "userId"))) {
                return u;
            }
        }
        return null;
    }

    /** The id of the held user whose token the call being answered carries (for a call that names no user), or null. */
    private String asking() {
        for (JsonObject u : users.values()) {
            if (asked.token != null && asked.token.equals(text(u, "token"))) {
                return text(u, "userId");
            }
        }
        return null;
    }

    /** Whether the asking user may see the group: one whose members are held (txCloud/group, by its groupId: memberList) is theirs alone. */
    private boolean member(String groupId) {
        boolean held = false;
        for (JsonObject m : records.getOrDefault("txCloud/group", new ArrayList<>())) {
            if (String.valueOf(groupId).equals(text(m, "groupId")) && m.has("memberList") && m.get("memberList").isJsonArray()) {
                held = true;
                // a case's group (C + its caseId) goes with the case's lawyers: one added later is in it, one who left is not
                JsonArray members = groupId.startsWith("C") && caseOf(groupId.substring(1)) != null ? caseLawyers(groupId.substring(1))
                        : m.getAsJsonArray("memberList");
                if (members.contains(new com.google.gson.JsonPrimitive(String.valueOf(asking())))) {
                    return true;
                }
            }
        }
        return !held;
    }

    /** The userIds of the case's lawyers as caseInfo/lawyer/list lists them, less those who left it (已退出: caseInfo/lawyer/exitV2). */
    private JsonArray caseLawyers(String caseId) {
        JsonObject asked = new JsonObject();
        asked.addProperty("caseId", caseId);
        JsonArray ids = new JsonArray();
        joined("caseInfo/lawyer/list", "caseInfo/lawyer", records.getOrDefault("caseInfo/lawyer", new ArrayList<>()), asked).getAsJsonArray("list")
                .forEach(l -> {
                    if (!"已退出".equals(text(l.getAsJsonObject(), "status"))) {
                        ids.add(l.getAsJsonObject().get("userId"));
                    }
                });
        return ids;
    }

    /** A call carrying an SMS code or a phone field (even an empty one). */
    private static boolean carriesCode(JsonObject in) {
        for (String k : in.keySet()) {
            if (SMS_CODE.matcher(k).matches() || PHONE.contains(k)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject byField(List<JsonObject> recs, JsonObject in, String k) {
        String want = text(in, k);
        for (JsonObject r : recs) {
            if (want != null && want.equals(text(r, k))) {
                return r;
            }
        }
        return null;
    }

    /** The record that has each non-empty ...Name field sent (customerName), or null when none is sent. */
    private static JsonObject sameNames(List<JsonObject> recs, JsonObject in) {
        JsonObject named = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getKey().endsWith("Name") && text(in, e.getKey()) != null) {
                named.add(e.getKey(), e.getValue());
            }
        }
        return named.size() == 0 ? null : byText(recs, named);
    }

    /** The record whose text fields are all the element's (its flags and numbers are what it changes). */
    private static JsonObject byText(List<JsonObject> recs, JsonObject in) {
        for (JsonObject r : recs) {
            boolean any = false;
            boolean all = true;
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()) {
                    any = true;
                    all &= e.getValue().getAsString().equals(text(r, e.getKey()));
                }
            }
            if (any && all) {
                return r;
            }
        }
        return null;
    }

    /** Copies the fields in; a bean's isX field sets the record's x where the record names it so. */
    private static void merge(JsonObject rec, JsonObject in) {
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            String k = e.getKey();
            if (k.matches("is[A-Z].*") && !rec.has(k)) {
                String prop = Character.toLowerCase(k.charAt(2)) + k.substring(3);
                k = rec.has(prop) ? prop : k;
            }
            rec.add(k, e.getValue());
        }
    }

    private static String text(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || !v.isJsonPrimitive() || v.getAsString().isEmpty() ? null : v.getAsString();
    }

    private static String first(JsonObject in, List<String> names) {
        for (String k : names) {
            if (text(in, k) != null) {
                return text(in, k);
            }
        }
        return null;
    }

    /** A log as its list row and detail read it: with its author's name (userName) and its reviewers' (copyUserName, copyUserList, of copyUserIdList), as held. */
    private JsonObject log(JsonObject r) {
        JsonObject log = r.deepCopy();
        if (text(log, "userName") == null && text(log, "userId") != null && nameOf(text(log, "userId")) != null) {
            log.addProperty("userName", nameOf(text(log, "userId")));
        }
        List<String> reviewers = new ArrayList<>();
        JsonArray people = new JsonArray();
        for (JsonElement m : usersNamed(log.get("copyUserIdList") instanceof JsonArray ? log.getAsJsonArray("copyUserIdList") : new JsonArray())) {
            if (text(m.getAsJsonObject(), "userName") != null) {
                reviewers.add(text(m.getAsJsonObject(), "userName"));
                people.add(m);
            }
        }
        if (text(log, "copyUserName") == null && !reviewers.isEmpty()) {
            log.addProperty("copyUserName", String.join(",", reviewers));
        }
        // the log detail and its edit form read its reviewers as people (copyUserList: MemberBean userId, userName)
        if (!log.has("copyUserList") && people.size() > 0) {
            log.add("copyUserList", people);
        }
        // its row and detail name the case it is bound to (关联案件: caseNo--caseReason, 当事人) and its customer (关联客户) as held
        JsonObject c = caseOf(text(log, "caseId"));
        for (String f : new String[]{"caseNo", "caseReason", "caseClass", "caseType", "caseStatus", "party", "oppositeParty", "principal"}) {
            if (c != null && !log.has(f) && flat(c).has(f)) {
                log.add(f, flat(c).get(f));
            }
        }
        JsonObject customer = byField(records.getOrDefault("user/customerInfo", new ArrayList<>()), log, "customerId");
        if (customer != null && !log.has("customerName")) {
            log.add("customerName", customer.get("customerName"));
        }
        return log;
    }

    /** The valid hours of the logs that in asks for by day (startY), the earliest first, as the log charts read them (LogChartBean: date, count). */
    private static JsonArray dayChart(List<JsonObject> logs, JsonObject in) {
        Map<String, Double> days = new java.util.TreeMap<>();
        logs.stream().filter(r -> filter(r, in)).forEach(r -> days.merge(String.valueOf(text(r, "startY")), hours(r, "valid"), Double::sum));
        JsonArray chart = new JsonArray();
        days.forEach((d, h) -> {
            JsonObject day = new JsonObject();
            day.addProperty("date", d);
            day.addProperty("count", String.valueOf(h));
            chart.add(day);
        });
        return chart;
    }

    /**
     * The rate a log was saved with (chargeValue, its 历史收费标准: CreateLogActivity), else its lawyer's on its case (the timeRate of the
     * row of its userId in the case's lawyerList or caseInfo/lawyer/generateList: LawyerJoinCaseActivity), else null.
     */
    private Double logRate(JsonObject log) {
        if (text(log, "chargeValue") != null && Double.parseDouble(text(log, "chargeValue")) > 0) {
            return Double.parseDouble(text(log, "chargeValue"));
        }
        JsonObject c = caseOf(text(log, "caseId"));
        List<JsonElement> lawyers = new ArrayList<>(c != null && c.has("lawyerList") ? c.getAsJsonArray("lawyerList").asList() : List.of());
        records.getOrDefault("caseInfo/lawyer", new ArrayList<>()).stream().filter(l -> String.valueOf(text(l, "caseId")).equals(text(log, "caseId"))).forEach(lawyers::add);
        for (JsonElement l : lawyers) {
            String rate = text(l.getAsJsonObject(), "timeRate");
            if (rate != null && String.valueOf(text(l.getAsJsonObject(), "userId")).equals(text(log, "userId"))) {
                return Double.parseDouble(rate);
            }
        }
        return null;
    }

    /** A log's hours of one kind (validHour and validMinute, businessHour/Minute, billHour/Minute). */
    private static double hours(JsonObject log, String kind) {
        String h = text(log, kind + "Hour");
        String m = text(log, kind + "Minute");
        return (h == null ? 0 : Double.parseDouble(h)) + (m == null ? 0 : Double.parseDouble(m) / 60);
    }

    /** The first of these fields that holds a whole number, else 0. */
    private static int number(JsonObject in, List<String> names) {
        for (String k : names) {
            if (text(in, k) != null && text(in, k).matches("\\d{1,9}")) {
                return Integer.parseInt(text(in, k));
            }
        }
        return 0;
    }

    private static String first(JsonObject in, Pattern names) {
        for (String k : in.keySet()) {
            if (names.matcher(k).matches() && text(in, k) != null) {
                return text(in, k);
            }
        }
        return null;
    }

    /**
     * The records in each shape the app's list beans read: top-level list and total, page.list
     * (with totalCount, totalPage and currPage) and data.list; the role list (CompRoleRes) reads page
     * and the case-transfer flow (MoveCaseCompileRes) data as the array itself. A call naming a page
     * (page, pageNum, current or pageNo, from 1) gets that page of limit, pageSize or size records
     * (10 when it names none); the totals count them all.
     */
    private JsonObject list(String key, List<JsonObject> recs, JsonObject in) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : recs) {
            if (filter(r, in)) {
                all.add(r);
            }
        }
        int at = number(in, PAGING.subList(0, 4));
        int size = number(in, PAGING.subList(4, 7)) > 0 ? number(in, PAGING.subList(4, 7)) : 10;
        JsonArray arr = new JsonArray();
        for (int i = at > 0 ? (at - 1) * size : 0; i < all.size() && (at == 0 || i < at * size); i++) {
            arr.add(all.get(i));
        }
        JsonObject res = ok(null);
        res.add("list", arr);
        res.addProperty("total", all.size());
        JsonObject page = new JsonObject();
        page.add("list", arr);
        page.addProperty("totalCount", all.size());
        page.addProperty("currPage", Math.max(at, 1));
        page.addProperty("totalPage", at > 0 ? (all.size() + size - 1) / size : 1);
        JsonObject data = new JsonObject();
        data.add("list", arr);
        res.add("page", key.equals("role") ? arr : page);
        res.add("data", key.equals("flow/set") ? arr : data);
        return res;
    }

    /**
     * Scalar request fields that the record also has must match (a name by part; a true/false flag only a record's true/false, else it is a
     * view option such as the meeting board's isMe); a search key matches any text field; a list of values (statusList) keeps the records
     * whose field (status) is among them.
     */
    private static boolean filter(JsonObject r, JsonObject in) {
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            String one = k.replaceAll("List$", "");
            if (v.isJsonArray() && !k.equals(one) && !v.getAsJsonArray().isEmpty() && r.has(one) && r.get(one).isJsonPrimitive()
                    && v.getAsJsonArray().asList().stream().allMatch(JsonElement::isJsonPrimitive)
                    && v.getAsJsonArray().asList().stream().noneMatch(x -> x.getAsString().equals(r.get(one).getAsString()))) {
                return false;
            }
            if (PAGING.contains(k) || !v.isJsonPrimitive() || v.getAsString().isEmpty()) {
                continue;
            }
            if (k.toLowerCase().startsWith("keyword") || k.equals("queryKey") || k.equals("searchName") || k.equals("search")) {
                if (!r.toString().contains(v.getAsString())) {
                    return false;
                }
            } else if (r.has(k) && r.get(k).isJsonPrimitive() && (!v.getAsJsonPrimitive().isBoolean() || r.get(k).getAsJsonPrimitive().isBoolean()) && !(k.endsWith("Name")
                    ? r.get(k).getAsString().contains(v.getAsString()) : r.get(k).getAsString().equals(v.getAsString()))) {
                return false;
            }
        }
        return true;
    }

    private static List<String> idFields(JsonObject in) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if ((e.getKey().equals("id") || e.getKey().endsWith("Id")) && e.getValue().isJsonPrimitive()
                    && !e.getValue().getAsString().isEmpty()) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    /**
     * Whether the call names the record: by its own id where it sends one (id, else the key's id name), the record with it as id or under a
     * name the call sends it by (a trailing id is sent as both); else by any id field, as that field or as the record's id.
     */
    private static boolean matches(JsonObject r, JsonObject in, String idName) {
        List<String> ids = idFields(in);
        String own = ids.contains("id") ? "id" : ids.contains(idName) ? idName : null;
        if (own != null) {
            String want = in.get(own).getAsString();
            return ids.stream().anyMatch(k -> want.equals(in.get(k).getAsString()) && (want.equals(text(r, k)) || want.equals(text(r, "id"))));
        }
        for (String k : ids) {
            if (r.has(k) && r.get(k).isJsonPrimitive() && r.get(k).getAsString().equals(in.get(k).getAsString())) {
                return true;
            }
            if (r.has("id") && r.get("id").getAsString().equals(in.get(k).getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject find(List<JsonObject> recs, JsonObject in) {
        return find(recs, in, "id");
    }

    private static JsonObject find(List<JsonObject> recs, JsonObject in, String idName) {
        for (JsonObject r : recs) {
            if (matches(r, in, idName)) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject error(String msg) {
        JsonObject res = new JsonObject();
        res.addProperty("code", 500);
        res.addProperty("msg", msg);
        return res;
    }

    private static JsonObject ok(JsonObject fields) {
        JsonObject res = new JsonObject();
        if (fields != null) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                res.add(e.getKey(), e.getValue());
            }
        }
        res.addProperty("code", 0);
        res.addProperty("msg", "success");
        return res;
    }

    /** Stores each file part of a multipart body and answers where it can be fetched. */
    private JsonObject upload(String type, byte[] raw) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        JsonObject res = new JsonObject();
        if (!b.find()) {
            return res;
        }
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (head < 0 || !name.find()) {
                continue;
            }
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String fileName = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String id = String.valueOf(nextId++);
            String stored = "files/" + id + "/" + fileName;
            files.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
            res.addProperty("fileId", id);
            res.addProperty("fileName", fileName);
            res.addProperty("fileUrl", url() + stored);
            res.addProperty("value", url() + stored);
        }
        return res;
    }

    /** A call that asks for an SMS code to be sent (user/code; message/send with its own content). */
    private static boolean isCodeRequest(String path, JsonObject in) {
        String v = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        return !v.contains("check") && (v.endsWith("code") || (v.contains("send") && text(in, "content") != null));
    }

    private static boolean verb(String s) {
        String v = verbs(s);
        return SAVE.matcher(v).find() || UPDATE.matcher(v).find() || DELETE.matcher(v).find()
                || LIST.matcher(v).find() || INFO.matcher(v).find();
    }

    /** The part in lower case without the words that only hold a verb (NOT_VERBS). */
    private static String verbs(String part) {
        return NOT_VERBS.matcher(part.toLowerCase()).replaceAll("_");
    }

    /**
     * A part that a trailing id follows: one that starts with a reading or deleting verb (info/ID, detailForSign/ID, delete/ID), not a
     * key's name that ends in one (caseInfo/logInfo/approval, caseInfo/taskDetailSet/complete: actions of those keys).
     */
    private static boolean readsOrDeletes(String part) {
        String v = verbs(part);
        return DELETE.matcher(v).lookingAt() || INFO.matcher(v).lookingAt();
    }

    private static String strip(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        int q = p.indexOf('?');
        return q >= 0 ? p.substring(0, q) : p;
    }

    private static void addForm(JsonObject out, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String kv : form.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                try {
                    out.addProperty(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
