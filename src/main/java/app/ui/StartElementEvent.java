/*
 * Records one SAX start-element callback (name parts, locator and attributes) together with its
 * parent element. toString renders it for debugging as StartEvent(name a="1" b="2")
 * [line,column].
 */
package app.ui;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.AttributesImpl;

public final class StartElementEvent extends XmlEvent {

    public final Attributes attributes;
    public final XmlElement parent;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StartEvent(").append(elementName);
        if (attributes != null) {
            for (int i = 0; i < attributes.getLength(); i++) {
                if (i > 0) {
                    sb.append(' ');
                }
                // Local names are printed, so namespace prefixes do not appear.
                sb.append(attributes.getLocalName(i));
                sb.append("=\"");
                sb.append(attributes.getValue(i));
                sb.append("\"");
            }
        }
        sb.append(")  ");
        sb.append('[');
        sb.append(locator.getLineNumber());
        sb.append(',');
        sb.append(locator.getColumnNumber());
        sb.append(']');
        return sb.toString();
    }

    StartElementEvent(XmlElement parent, String namespaceURI, String localName, String qName, Attributes attributes, Locator locator) {
        super(namespaceURI, localName, qName, locator);
        // The attributes are copied because a SAX parser may reuse its Attributes object after
        // startElement returns.
        this.attributes = new AttributesImpl(attributes);
        this.parent = parent;
    }
}
