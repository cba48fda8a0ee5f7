// Replacement for the XmlToJson library (not served by any registry reached here): parses XML into
// a JSONObject. An element with child elements becomes an object, children of one name that
// repeat become an array, and a text-only element becomes its text. toJson() is null when the XML
// can't be read.
package fr.arnaudguyon.xmltojsonlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class XmlToJson {
    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    /**
     * Drops attributes, and text that sits beside child elements, both of which the real library
     * keeps in the JSON.
     */
    private static Object convert(Element element) throws JSONException {
        JSONObject object = null;
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                if (object == null) {
                    object = new JSONObject();
                }
                String name = ((Element) child).getTagName();
                Object value = convert((Element) child);
                Object present = object.opt(name);
                if (present == null) {
                    object.put(name, value);
                } else if (present instanceof JSONArray) {
                    ((JSONArray) present).put(value);
                } else {
                    object.put(name, new JSONArray().put(present).put(value));
                }
            }
        }
        return object != null ? object : element.getTextContent();
    }

    public static class Builder {
        private final InputSource source;

        public Builder(InputStream inputStream, String inputEncoding) {
            source = new InputSource(inputStream);
            if (inputEncoding != null) {
                source.setEncoding(inputEncoding);
            }
        }

        public XmlToJson build() {
            try {
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source).getDocumentElement();
                return new XmlToJson(new JSONObject().put(root.getTagName(), convert(root)));
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }
    }
}
