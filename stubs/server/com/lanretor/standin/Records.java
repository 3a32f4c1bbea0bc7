/*
 * Part of the stand-in for the app's REST server (see RestStandIn): the in-memory records and
 * the answers of every api/... path. JSON keys are the @SerializedName names of the app's models;
 * request keys are the ones APIRepository sends. Each statusCode is the one its caller checks.
 */
package com.lanretor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Answers each request through handle. A POST to the login path checks the configured account and,
 * on a match, adds a new 48-hex-digit token to an in-memory set; any other request lacking such a
 * token gets 401. Known paths go by method to list, byId or change on one Kind, or to the picker
 * and finance answers, and unknown paths give 404. change adds a row under the kind's counter id
 * when a POST has no id, and otherwise updates or deletes it, with created, updated and view
 * filling derived fields. Finance sums the orders' Prezzo, by month of dataApertura for the
 * monthly answer.
 */
class Records {

    static class Reply {
        final int httpCode;
        final JsonObject body;

        Reply(int httpCode, JsonObject body) {
            this.httpCode = httpCode;
            this.body = body;
        }
    }

    /** One kind of record: its rows, id key, the request-to-JSON field pairs and the codes its callers check. */
    private static class Kind {
        final String label;
        final String idKey;
        final String idParam;
        final String[][] fields;
        final String addedCode, updatedCode, deletedCode;
        final Map<String, JsonObject> rows = new LinkedHashMap<>();
        int nextId = 1;

        Kind(String label, String idKey, String idParam, String[][] fields, String addedCode, String updatedCode, String deletedCode) {
            this.label = label;
            this.idKey = idKey;
            this.idParam = idParam;
            this.fields = fields;
            this.addedCode = addedCode;
            this.updatedCode = updatedCode;
            this.deletedCode = deletedCode;
        }
    }

    private static String[][] same(String... keys) {
        String[][] pairs = new String[keys.length][];
        for (int i = 0; i < keys.length; i++) {
            pairs[i] = new String[]{keys[i], keys[i]};
        }
        return pairs;
    }

    private static final String[][] MATERIAL = same("date", "engineer_id", "engineer_name", "material_taken",
            "material_use", "material_return", "id_nominativo", "added_by", "type");

    private final Kind customers = new Kind("Customer", "id", "id",
            same("nome", "cognome", "indirizzo", "citta", "telefono", "email", "commenti", "vat", "cf"), "201", "201", "200");
    private final Kind engineers = new Kind("Engineer", "id", "id",
            same("name", "email", "mobile", "address"), "200", "200", "200");
    private final Kind inwards = new Kind("Material inward", "ID", "id", MATERIAL, "200", "200", "200");
    private final Kind outwards = new Kind("Material outward", "ID", "id", MATERIAL, "200", "200", "200");
    private final Kind vehicles = new Kind("Vehicle meter reading", "ID", "ID",
            same("vehicle_name", "vehicle_num", "use_in_km", "engineer_name", "service_date"), "200", "201", "201");
    private final Kind notes = new Kind("Running note", "id", "id",
            same("added_by", "date", "engineer_id", "description"), "200", "200", "200");
    private final Kind orders = new Kind("Order", "ID", "id", new String[][]{
            {"nominativo", "Nominativo"}, {"idnominativo", "ID_Nominativo"}, {"type", "type"}, {"order_by", "order_by"},
            {"tipo", "Tipo"}, {"categoria", "Categoria"}, {"modello", "Modello"}, {"guasto", "Guasto"},
            {"customer_contact", "engineer_contact"}, {"customer_contact", "Telefono"},
            {"customer_email", "engineer_email"}, {"customer_email", "email"}, {"customer_address", "engineer_address"},
            {"engineer_name", "Engineer_name"}, {"pezzo", "Pezzo"}, {"anticipo", "Anticipo"}, {"prezzo", "Prezzo"},
            {"sms", "sms"}, {"commenti", "Commenti"}, {"status", "status"}, {"custom", "custom_field"},
            {"send_email", "send_email"}, {"codice", "codice"}}, "201", "201", "200");

    private final String email, password, admin;
    private final JsonArray categories = new JsonArray();
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, RestStandIn.Upload> images = new LinkedHashMap<>();
    private int imageCount;
    private final SecureRandom random = new SecureRandom();
    private final RestStandIn server;

    Records(Properties settings, RestStandIn server) {
        this.server = server;
        email = settings.getProperty("account.email", "").trim();
        password = settings.getProperty("account.password", "");
        admin = settings.getProperty("account.admin", "0").trim();
        for (String name : settings.getProperty("categories", "").split(",")) {
            if (!name.trim().isEmpty()) {
                JsonObject category = new JsonObject();
                category.addProperty("name", name.trim());
                categories.add(category);
            }
        }
    }

    RestStandIn.Upload image(String name) {
        return images.get(name);
    }

    Reply handle(RestStandIn.Request r) {
        if (r.path.equals("api/login/login") && r.method.equals("POST")) {
            return login(r);
        }
        if (r.token == null || !tokens.contains(r.token)) {
            JsonObject body = envelope("401", "Unauthorized: missing or invalid token");
            body.addProperty("status", "Failed");
            return new Reply(401, body);
        }
        String m = r.method;
        switch (r.path) {
            case "api/customer/customers": if (m.equals("GET")) return list(customers); break;
            case "api/customer/customer": if (m.equals("GET")) return byId(customers, r); return change(customers, r);
            case "api/customer/customers_name": if (m.equals("GET")) return customersAndCategories(); break;
            case "api/engineer/engineers": if (m.equals("GET")) return list(engineers); break;
            case "api/engineer/engineer": if (m.equals("GET")) return byId(engineers, r); return change(engineers, r);
            case "api/custom/engineer_name": if (m.equals("GET")) return engineerNames(); break;
            case "api/materialInword/material_inwords": if (m.equals("GET")) return list(inwards); break;
            case "api/materialInword/material_inword": if (m.equals("GET")) return byId(inwards, r); return change(inwards, r);
            case "api/materialOutword/material_outwords": if (m.equals("GET")) return list(outwards); break;
            case "api/materialOutword/material_outword": if (m.equals("GET")) return byId(outwards, r); return change(outwards, r);
            case "api/vehicle/vehicles": if (m.equals("GET")) return list(vehicles); break;
            case "api/vehicle/vehicle": if (m.equals("GET")) return byId(vehicles, r); return change(vehicles, r);
            case "api/order/orders": if (m.equals("GET")) return list(orders); break;
            case "api/order/order": if (!m.equals("GET")) return change(orders, r); break;
            case "api/imageUpload/images":
                if (m.equals("GET")) {
                    Reply reply = list(notes);
                    reply.body.addProperty("base_url", server.baseUrl() + "uploads/");
                    return reply;
                }
                break;
            case "api/imageUpload/image": case "api/imageUpload/image_update": if (!m.equals("GET")) return change(notes, r); break;
            case "api/finance/finances": if (m.equals("GET")) return grossRevenue(); break;
            case "api/finance/finance": if (m.equals("GET")) return monthly(r.params.get("year")); break;
            default: return new Reply(404, envelope("404", "Unknown path " + r.path));
        }
        return new Reply(405, envelope("405", r.method + " is not served on " + r.path));
    }

    // ---- login ----

    private Reply login(RestStandIn.Request r) {
        JsonObject body = new JsonObject();
        if (!email.isEmpty() && email.equalsIgnoreCase(r.params.get("email")) && password.equals(r.params.get("password"))) {
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            StringBuilder token = new StringBuilder();
            for (byte b : bytes) {
                token.append(String.format("%02x", b));
            }
            tokens.add(token.toString());
            JsonObject data = new JsonObject();
            data.addProperty("admin_user", admin);
            data.addProperty("invoice_mail", "");
            body.addProperty("status", "Success");
            body.addProperty("message", "Login successful");
            body.addProperty("token", token.toString());
            body.add("data", data);
        } else {
            body.addProperty("status", "Failed");
            body.addProperty("message", "Invalid email or password");
        }
        return new Reply(200, body);
    }

    // ---- generic record calls ----

    private static JsonObject envelope(String statusCode, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status_code", statusCode);
        body.addProperty("message", message);
        return body;
    }

    private static Reply ok(String statusCode, String message, JsonElement data) {
        JsonObject body = envelope(statusCode, message);
        if (data != null) {
            body.add("data", data);
        }
        return new Reply(200, body);
    }

    /** Lists a kind; with no rows the answer has no data (the screens show "no data" then). */
    private Reply list(Kind kind) {
        if (kind.rows.isEmpty()) {
            return ok("404", "No " + kind.label.toLowerCase() + " records found", null);
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : kind.rows.values()) {
            data.add(view(kind, row));
        }
        return ok("200", kind.label + " records", data);
    }

    private Reply byId(Kind kind, RestStandIn.Request r) {
        JsonObject row = kind.rows.get(r.params.get(kind.idParam));
        if (row == null) {
            return ok("404", kind.label + " not found", null);
        }
        return ok("200", kind.label + " record", view(kind, row));
    }

    /** POST adds (or, with an id, updates: the running-note update posts to the add path), PUT updates, DELETE deletes. */
    private Reply change(Kind kind, RestStandIn.Request r) {
        String id = r.params.get(kind.idParam);
        if (r.method.equals("POST") && (id == null || id.isEmpty())) {
            JsonObject row = new JsonObject();
            id = String.valueOf(kind.nextId++);
            row.addProperty(kind.idKey, id);
            for (String[] pair : kind.fields) {
                row.addProperty(pair[1], value(r, pair[0]));
            }
            created(kind, row, r);
            kind.rows.put(id, row);
            return ok(kind.addedCode, kind.label + " added successfully", view(kind, row));
        }
        JsonObject row = kind.rows.get(id);
        if (row == null) {
            return ok("404", kind.label + " not found", null);
        }
        if (r.method.equals("DELETE")) {
            kind.rows.remove(id);
            if (kind == notes) {
                images.remove(str(row, "img_name"));
            }
            return ok(kind.deletedCode, kind.label + " deleted successfully", null);
        }
        if (!r.method.equals("POST") && !r.method.equals("PUT")) {
            return new Reply(405, envelope("405", r.method + " is not served on " + r.path));
        }
        for (String[] pair : kind.fields) {
            if (r.params.containsKey(pair[0])) {
                row.addProperty(pair[1], r.params.get(pair[0]));
            }
        }
        updated(kind, row, r);
        return ok(kind.updatedCode, kind.label + " updated successfully", view(kind, row));
    }

    private static String value(RestStandIn.Request r, String key) {
        String value = r.params.get(key);
        return value == null ? "" : value;
    }

    /** What a new row takes besides the sent fields. */
    private void created(Kind kind, JsonObject row, RestStandIn.Request r) {
        if (kind == orders) {
            // An order opens now unless the request names its opening date (the model's dataApertura).
            row.addProperty("dataApertura", r.params.containsKey("dataApertura") ? value(r, "dataApertura")
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // The new-order form sends the customer's id as nominativo and the engineer's id as
            // engineer_name: the stored record carries their names.
            JsonObject customer = customers.rows.get(value(r, "idnominativo"));
            if (customer != null) {
                row.addProperty("Nominativo", (str(customer, "nome") + " " + str(customer, "cognome")).trim());
            }
            JsonObject engineer = engineers.rows.get(value(r, "engineer_name"));
            if (engineer != null) {
                row.addProperty("Engineer_name", str(engineer, "name"));
            }
        } else if (kind == customers) {
            row.addProperty("data", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        } else if (kind == inwards || kind == outwards || kind == notes) {
            // Material records and notes keep the name of their engineer, shown if it is deleted.
            JsonObject engineer = engineers.rows.get(value(r, "engineer_id"));
            row.addProperty("engineer_name", engineer != null ? str(engineer, "name") : value(r, "engineer_name"));
            if (kind == inwards && value(r, "type").isEmpty()) {
                row.addProperty("type", "0");
            }
            if (kind == notes) {
                row.addProperty("img_name", "");
                storeImage(row, r);
            }
        }
    }

    private void updated(Kind kind, JsonObject row, RestStandIn.Request r) {
        if ((kind == inwards || kind == outwards) && r.params.containsKey("engineer_name")) {
            // The edit dialogs send the engineer's name: link the record to the engineer of that
            // name, or keep the name alone.
            row.addProperty("engineer_id", "");
            for (JsonObject engineer : engineers.rows.values()) {
                if (str(engineer, "name").equals(r.params.get("engineer_name"))) {
                    row.addProperty("engineer_id", str(engineer, engineers.idKey));
                    break;
                }
            }
        } else if (kind == notes) {
            storeImage(row, r);
        }
    }

    /** The row as sent: material records and notes carry the name of the engineer they point at. */
    private JsonObject view(Kind kind, JsonObject row) {
        if (kind == inwards || kind == outwards || kind == notes) {
            JsonObject copy = row.deepCopy();
            JsonObject engineer = engineers.rows.get(str(row, "engineer_id"));
            copy.addProperty("engineer_name", engineer != null ? str(engineer, "name") : str(row, "engineer_name"));
            return copy;
        }
        return row;
    }

    private void storeImage(JsonObject row, RestStandIn.Request r) {
        RestStandIn.Upload upload = r.files.get("img_name");
        if (upload == null || upload.bytes.length == 0) {
            return;
        }
        String name = "note" + str(row, notes.idKey) + "_" + (++imageCount) + "_"
                + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        images.remove(str(row, "img_name"));
        images.put(name, upload);
        row.addProperty("img_name", name);
    }

    private static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- pickers ----

    private Reply customersAndCategories() {
        JsonArray list = new JsonArray();
        for (JsonObject customer : customers.rows.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(customer, "id"));
            item.addProperty("nome", str(customer, "nome"));
            item.addProperty("cognome", str(customer, "cognome"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("customers", list);
        data.add("categories", categories.deepCopy());
        return ok("200", "Customers and categories", data);
    }

    private Reply engineerNames() {
        JsonArray list = new JsonArray();
        for (JsonObject engineer : engineers.rows.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(engineer, "id"));
            item.addProperty("name", str(engineer, "name"));
            list.add(item);
        }
        return ok("200", "Engineer names", list);
    }

    // ---- finance, computed from the stored orders ----

    private static double amount(JsonObject order, String key) {
        try {
            return Double.parseDouble(str(order, key).trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String year(JsonObject order) {
        String opened = str(order, "dataApertura");
        return opened.length() >= 4 ? opened.substring(0, 4) : "";
    }

    private Reply grossRevenue() {
        double gross = 0;
        for (JsonObject order : orders.rows.values()) {
            gross += amount(order, "Prezzo");
        }
        JsonObject data = new JsonObject();
        data.addProperty("gross_revenue", String.format(Locale.US, "%.2f", gross));
        return ok("200", "Gross revenue", data);
    }

    private Reply monthly(String year) {
        if (year == null || year.trim().isEmpty()) {
            year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        }
        year = year.trim();
        double[] months = new double[12];
        boolean any = false;
        for (JsonObject order : orders.rows.values()) {
            String opened = str(order, "dataApertura");
            if (year.equals(year(order)) && opened.length() >= 7) {
                months[Integer.parseInt(opened.substring(5, 7)) - 1] += amount(order, "Prezzo");
                any = true;
            }
        }
        if (!any) {
            // Like an empty list: FinanceActivity shows the message of any status but "200".
            return ok("404", "No orders in " + year, null);
        }
        JsonArray data = new JsonArray();
        for (int i = 0; i < 12; i++) {
            JsonObject month = new JsonObject();
            month.addProperty("month", DateFormatSymbols.getInstance(Locale.US).getShortMonths()[i]);
            month.addProperty("amount", String.format(Locale.US, "%.2f", months[i]));
            data.add(month);
        }
        return ok("200", "Monthly revenue " + year, data);
    }
}
