/*
 * Searches a jsoup node tree depth-first, in document order, for the first comment whose text
 * parses into CommentSettings, and returns null if none does.
 */
package app.ui;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import org.jsoup.nodes.Node;

public final class XmlSettingsFinder {

    public static CommentSettings findCommentSettings(Node response)
            throws IOException, SAXException, ParserConfigurationException {
        CommentSettings parsedXml = null;

        for (int index = 0; index < response.childNodeSize(); index++) {
            Node node = response.childNode(index);

            // Comments are parsed but not descended into. Any other node is searched recursively,
            // and a node with no children returns null at once. Exceptions from parsing propagate
            // to the caller.
            if (node.nodeName().equals("#comment")) {
                parsedXml = InFlightXmlParser.parseSettings(node.toString());
                if (parsedXml != null) {
                    break;
                }
            } else {
                parsedXml = XmlSettingsFinder.findCommentSettings(node);
                if (parsedXml != null) {
                    break;
                }
            }
        }

        return parsedXml;
    }
}
