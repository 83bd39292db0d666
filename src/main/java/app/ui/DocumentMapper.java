/*
 * Mapping function that turns each XML Document it receives into whatever
 * ConsentParser.parseContent returns for it.
 */
package app.ui;

import org.w3c.dom.Document;
import io.reactivex.functions.Function;

final class DocumentMapper implements Function {
    private final ConsentParser consentParserObj;

    public DocumentMapper(ConsentParser consentParserObj) {
        this.consentParserObj = consentParserObj;
    }

    @Override
    public final Object apply(Object item) {
        // A non-Document item fails this cast with ClassCastException.
        Document doc = (Document) item;
        return ConsentParser.parseContent(doc);
    }
}
