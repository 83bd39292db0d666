/*
 * Turns settings carried as XML inside a comment into a CommentSettings object, going from text
 * through org.json's XML converter to Gson, and returns null when nothing usable is found.
 */
package app.ui;

import com.google.gson.Gson;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

import org.json.XML;
import timber.log.Timber;

public final class InFlightXmlParser {

    /**
     * Strips the comment markers and the XML declaration from the text, converts it with XML.toJSONObject,
     * and maps the JSON to CommentSettings with Gson.
     */
    public static CommentSettings parseSettings(String input)
            throws ParserConfigurationException, IOException, SAXException {

        input = input.replace("<!--", "");
        input = input.replace("-->", "");
        // Only this exact declaration, with double quotes and UTF-8, is removed; any other
        // spelling stays in the text given to the converter.
        input = input.replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", "");
        CommentSettings result = null;
        JSONObject xmlJsonObj = null;
        try {
            xmlJsonObj = XML.toJSONObject(input);
        } catch (JSONException e) {
            Timber.e(e);
            Timber.w("#### JSON exception %s", e.getMessage());
            e.printStackTrace();
        }
        // An empty object, for example when the text holds no elements, also yields null, and
        // XmlSettingsFinder then keeps searching.
        if ((xmlJsonObj != null) && xmlJsonObj.length() != 0) {
            Timber.d("#### input XML is," + input, new Object[0]);
            Timber.d("#### JSON" + xmlJsonObj.toString(), new Object[0]);
            result = new Gson().fromJson(xmlJsonObj.toString(), CommentSettings.class);
            Timber.d("#### res" + result.toString(), new Object[0]);
        }
        return result;
    }
}
