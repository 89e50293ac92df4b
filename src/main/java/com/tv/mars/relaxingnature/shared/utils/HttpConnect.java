/*
 * Makes blocking HTTP calls with HttpURLConnection: fetchJSON sends a GET and parses the body as a
 * JSON object, and sendBeacons POSTs a JSON object and logs which event was sent. Both log and
 * swallow every exception, so a caller sees only a null result or nothing at all.
 */
package com.tv.mars.relaxingnature.shared.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONObject;

public class HttpConnect {

    private final static String TAG = "HttpConnect";

    public static JsonObject fetchJSON(String urlString, Context context) {
        // Only spaces are encoded; for example "a b" becomes "a%20b", while other unsafe
        // characters pass through unchanged.
        urlString = urlString.replace(" ", "%20");
        try {
            URL url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Content-Type", "application/json");

            // A status of 400 or above makes getInputStream throw, so such a response ends as
            // null.
            try (BufferedReader br = new BufferedReader(
                    new InputStreamReader(urlConnection.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder response = new StringBuilder();
                String responseLine;
                while ((responseLine = br.readLine()) != null) {
                    // Lines are trimmed and joined with no separator, which JSON parsing tolerates
                    // because line breaks are only whitespace.
                    response.append(responseLine.trim());
                }

                // A body that is valid JSON but not an object, such as an array, throws here and
                // also ends as null.
                return JsonParser.parseString(String.valueOf(response)).getAsJsonObject();
            }
        } catch (Exception e) {
            GlobalFuncs.logError(false, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }

        return null;
    }

    public static void sendBeacons(String url, String tag, JSONObject json){
        try
        {
            URL obj = new URL(url);
            HttpURLConnection con = (HttpURLConnection) obj.openConnection();

            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json");
            con.setDoOutput(true);

            // The body has to be written before getInputStream, which completes the request and
            // reads the response.
            try(OutputStream os = con.getOutputStream()) {
                byte[] input = String.valueOf(json).getBytes(StandardCharsets.UTF_8);
                os.write(input, 0, input.length);
            }


            try(BufferedReader br = new BufferedReader(
                    new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder response = new StringBuilder();
                String responseLine;
                while ((responseLine = br.readLine()) != null) {
                    response.append(responseLine.trim());
                }
                // Reached only after a response body was read; a missing EVENT or EVENT_VALUE key
                // throws JSONException, which the catch below logs.
                Log.e(tag+"-BeaconEventID", json.getString("EVENT")+" - "+ json.getString("EVENT_VALUE"));
            }
        }
        catch (Exception e){
            GlobalFuncs.logError(false, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }
    }
}
