/*
 * Collects the parse events that arrive between begin and end of an element, then gives them, with
 * a snapshot of the context's variables, to a BranchAction found on top of the object stack.
 */
package app.ui;

import ch.qos.logback.core.joran.spi.ActionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.Attributes;

public class ActionListener extends XmlAction implements ParseEventListener {
    List<ParseEvent> elements;

    @Override
    public final void begin(ParseContext interpretContext, String localName, Attributes attributes) throws ActionException {
        // A fresh list on each begin keeps events from an earlier element out of this recording.
        elements = new ArrayList();
        if (interpretContext.listeners.contains(this)) {
            interpretContext.addError("InPlayListener " + this + " has been already registered");
        } else {
            interpretContext.listeners.add(this);
        }
    }

    @Override
    public final void end(ParseContext interpretContext, String localName) throws ActionException {
        // Deregistering first stops further events being added; the stack top is only peeked, not
        // popped.
        interpretContext.listeners.remove(this);
        Object actionObject = interpretContext.objectStack.peek();
        if (actionObject instanceof BranchAction) {
            BranchActionBase propertyAction = (BranchAction) actionObject;

            // Copying the map keeps later variable changes out of the replay.
            HashMap copyMap = new HashMap(interpretContext.variableMap);
            // A null source gives the replay a null value instead of failing.
            propertyAction.target = new EventReplay(this.elements, propertyAction.source != null ? propertyAction.source.getValue() : null, copyMap);
        }
    }

    @Override
    public final void add(ParseEvent childElement) {
        // Called only while this listener sits in the context's listeners, so elements is already
        // set by begin.
        this.elements.add(childElement);
    }
}
