package app.ui;

import com.google.gson.Gson;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

import app.ui.oho;
import app.ui.onx;

public final class InFlightXmlParser {

    /**
     * Strips the comment markers and the XML declaration from the text, converts it with oho.ˊ,
     * and maps the JSON to CommentSettings with Gson.
     */
    public static CommentSettings parseSettings(String input)
            throws ParserConfigurationException, IOException, SAXException {

        input = input.replace("<!--", "");
        input = input.replace("-->", "");
        // Only this exact declaration text is removed. A declaration written any other way stays
        // in the input.
        input = input.replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", "");
        CommentSettings result = null;
        JSONObject xmlJsonObj = null;
        try {
            // A JSONException is logged and swallowed, which leaves xmlJsonObj null and the result
            // null.
            xmlJsonObj = oho.ˊ(input);
        } catch (JSONException e) {
            onx.ˋ(e);
            onx.ˊ("#### JSON exception %s", e.getMessage());
            e.printStackTrace();
        }
        // An empty object gives Gson nothing to map, so the result stays null.
        if ((xmlJsonObj != null) && xmlJsonObj.length() != 0) {
            onx.ॱ("#### input XML is," + input, new Object[0]);
            onx.ॱ("#### JSON" + xmlJsonObj.toString(), new Object[0]);
            result = new Gson().fromJson(xmlJsonObj.toString(), CommentSettings.class);
            onx.ॱ("#### res" + result.toString(), new Object[0]);
        }
        return result;
    }
}
