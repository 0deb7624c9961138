package com.lanrobex.gatedesign.Json;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a JSON object over HTTP.
 */
public class JSONParser {

    /**
     * Returns the parsed object at url, or null when the fetch or the parse fails.
     */
    public JSONObject getJSONFromUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line ends; re-adding them keeps the text as it was sent.
                    sb.append(line).append('\n');
                }
                return new JSONObject(sb.toString());
            } finally {
                // Runs on every path, including when the read or the parse throws.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure gives null, including an HTTP error status (getInputStream throws) or
            // malformed JSON.
            return null;
        }
    }
}
