/*
 * Answers the app's geocoding, service-list, time zone and adjustment requests from place and
 * adjustment lists read once at start. Each request is served on a daemon thread bound to the
 * loopback address. Every answer is JSON: 404 for an unknown path, and 400 when a handler throws,
 * such as for a missing or non-numeric parameter.
 */
package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * Stand-in, not the real services: one local HTTP server in place of the servers the app calls
 * and that can't be had here, the OpenStreetMap geocoder (Nominatim) and the maker's load-balancer,
 * timezone and adjustments servers. It answers the paths and JSON shapes the app's Retrofit
 * services call, looking them up in a small data file of places and adjustments
 * (localserver/places.json, or a file named as the second argument):
 * <ul>
 * <li>GET /?q=&amp;limit= : Nominatim search, places whose city (or "city, country") starts with q</li>
 * <li>GET /reverse?lat=&amp;lon= : Nominatim reverse, the nearest place</li>
 * <li>GET /services : the load balancer's list, one "prayertimes" entry pointing at this server</li>
 * <li>GET /timezone?lat=&amp;lon= : the time zone of the nearest place, with its current offsets</li>
 * <li>GET /adjustments?mode=coordinates&amp;lat=&amp;lon=&amp;distance= | mode=country&amp;country= |
 * mode=world, each with page and itemPerPage : adjustments within distance km (nearest first), of a
 * country, or for the world</li>
 * </ul>
 * Start: {@code java -cp <classpath> localserver.LocalServer 8080}; then run the app with
 * {@code -Dprayertimes.server=http://127.0.0.1:8080}.
 */
public final class LocalServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final double EARTH_RADIUS_KM = 6371.0;

    private final HttpServer server;
    private final List<JsonNode> places = new ArrayList<>();
    private final List<JsonNode> adjustments = new ArrayList<>();

    private LocalServer(int port, JsonNode data) throws IOException {
        data.get("places").forEach(places::add);
        data.get("adjustments").forEach(adjustments::add);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "localserver");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts the server with the shipped data on port (0: any free port). */
    public static LocalServer start(int port) throws IOException {
        try (InputStream in = LocalServer.class.getResourceAsStream("places.json")) {
            return new LocalServer(port, MAPPER.readTree(in));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        LocalServer server = args.length > 1
                ? new LocalServer(port, MAPPER.readTree(Files.readAllBytes(Paths.get(args[1]))))
                : start(port);
        System.out.println("Local server on " + server.url());
        System.out.println("Run the app with -Dprayertimes.server=" + server.url());
    }

    /** Its base URL, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        JsonNode answer;
        int status = 200;
        try {
            switch (path) {
                case "/":
                    answer = search(query.getOrDefault("q", ""), Integer.parseInt(query.getOrDefault("limit", "10")));
                    break;
                case "/reverse":
                    answer = reverse(number(query, "lat"), number(query, "lon"));
                    break;
                case "/services":
                    answer = services("http://" + exchange.getRequestHeaders().getFirst("Host"));
                    break;
                case "/timezone":
                    answer = timezone(number(query, "lat"), number(query, "lon"));
                    break;
                case "/adjustments":
                    answer = adjustments(query);
                    break;
                default:
                    status = 404;
                    answer = MAPPER.createObjectNode().put("error", "Not found: " + path);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = MAPPER.createObjectNode().put("error", String.valueOf(e.getMessage()));
        }
        byte[] body = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Nominatim

    private ArrayNode search(String text, int limit) {
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        ArrayNode results = MAPPER.createArrayNode();
        for (JsonNode place : places) {
            String city = place.get("city").asText().toLowerCase(Locale.ROOT);
            String full = city + ", " + place.get("country").asText().toLowerCase(Locale.ROOT);
            // Nominatim searches free text across its whole map data. Here a place matches only
            // when its lowercased city or "city, country" begins with the trimmed query, and an
            // empty query gives an empty list.
            if (!wanted.isEmpty() && (city.startsWith(wanted) || full.startsWith(wanted)) && results.size() < limit) {
                results.add(nominatimPlace(place));
            }
        }
        return results;
    }

    private JsonNode reverse(double lat, double lon) {
        // The nearest loaded place is returned however far away it lies. Nominatim answers "Unable
        // to geocode" where nothing lies near the point, but here that error comes only when no
        // places are loaded.
        JsonNode place = nearestPlace(lat, lon);
        if (place == null) {
            return MAPPER.createObjectNode().put("error", "Unable to geocode");
        }
        return nominatimPlace(place);
    }

    private ObjectNode nominatimPlace(JsonNode place) {
        ObjectNode node = MAPPER.createObjectNode();
        // The place's position in the data file plus one, not a Nominatim place id.
        node.put("place_id", places.indexOf(place) + 1);
        node.put("licence", "Data of the local stand-in server");
        node.put("osm_type", "node");
        // Nominatim sends coordinates as strings
        node.put("lat", place.get("lat").asText());
        node.put("lon", place.get("lon").asText());
        node.put("display_name", place.get("city").asText() + ", " + place.get("state").asText() + ", "
                + place.get("country").asText());
        node.put("class", "place");
        node.put("type", "city");
        ObjectNode address = node.putObject("address");
        address.put("city", place.get("city").asText());
        address.put("state", place.get("state").asText());
        address.put("country", place.get("country").asText());
        address.put("country_code", place.get("country_code").asText());
        return node;
    }

    // the maker's servers

    private ArrayNode services(String self) {
        ArrayNode list = MAPPER.createArrayNode();
        list.addObject().put("name", "prayertimes").put("url", self);
        return list;
    }

    private ObjectNode timezone(double lat, double lon) {
        JsonNode place = nearestPlace(lat, lon);
        ObjectNode node = MAPPER.createObjectNode();
        if (place == null) {
            return node.put("status", "KO");
        }
        String id = place.get("timezone").asText();
        ZoneRules rules = ZoneId.of(id).getRules();
        Instant now = Instant.now();
        boolean summer = rules.isDaylightSavings(now);
        node.put("status", "OK");
        node.put("dstOffset", (double) rules.getDaylightSavings(now).getSeconds());
        node.put("rawOffset", (double) rules.getStandardOffset(now).getTotalSeconds());
        node.put("timeZoneId", id);
        node.put("timeZoneName", TimeZone.getTimeZone(id).getDisplayName(summer, TimeZone.LONG, Locale.US));
        return node;
    }

    private ObjectNode adjustments(Map<String, String> query) {
        String mode = query.getOrDefault("mode", "");
        List<JsonNode> found = new ArrayList<>();
        switch (mode) {
            case "coordinates": {
                double lat = number(query, "lat");
                double lon = number(query, "lon");
                double distance = number(query, "distance");
                Map<JsonNode, Double> distances = new HashMap<>();
                for (JsonNode adjustment : adjustments) {
                    JsonNode location = adjustment.get("location");
                    if (location.get("type").asInt() == 0) {
                        JsonNode geo = location.get("geo");
                        double d = distanceKm(lat, lon, geo.get("latitude").asDouble(), geo.get("longitude").asDouble());
                        if (d <= distance) {
                            distances.put(adjustment, d);
                            found.add(adjustment);
                        }
                    }
                }
                found.sort(Comparator.comparingDouble(distances::get));
                break;
            }
            case "country": {
                String country = query.getOrDefault("country", "");
                for (JsonNode adjustment : adjustments) {
                    JsonNode location = adjustment.get("location");
                    if (location.get("type").asInt() == 1 && location.get("country").asText().equalsIgnoreCase(country)) {
                        found.add(adjustment);
                    }
                }
                break;
            }
            case "world":
                for (JsonNode adjustment : adjustments) {
                    if (adjustment.get("location").get("type").asInt() == 2) {
                        found.add(adjustment);
                    }
                }
                break;
            default:
                return MAPPER.createObjectNode().put("status", "KO").put("total_items", "0");
        }
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        int itemPerPage = Integer.parseInt(query.getOrDefault("itemPerPage", "10"));
        ObjectNode node = MAPPER.createObjectNode();
        node.put("status", "OK");
        node.put("total_items", String.valueOf(found.size()));
        ArrayNode results = node.putArray("results");
        int from = Math.min(found.size(), page * itemPerPage);
        found.subList(from, Math.min(found.size(), from + itemPerPage)).forEach(results::add);
        return node;
    }

    // lookups

    private JsonNode nearestPlace(double lat, double lon) {
        JsonNode nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonNode place : places) {
            double d = distanceKm(lat, lon, place.get("lat").asDouble(), place.get("lon").asDouble());
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        return nearest;
    }

    /** Great-circle (haversine) distance in km. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return EARTH_RADIUS_KM * 2 * Math.asin(Math.sqrt(a));
    }

    private static double number(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) {
            throw new IllegalArgumentException("Missing parameter " + name);
        }
        return Double.parseDouble(value);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(key, value);
            }
        }
        return query;
    }
}
