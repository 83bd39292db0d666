/*
 * Holds a tree of validation rules in which each node pairs a Checker with an optional failure
 * message. Each child carries the Operator that folds its result into its parent's running result.
 * test walks the tree left to right with no operator precedence, while getErrorMessage gathers the
 * messages of failed rules. A Listener is copied down to each child as the walk reaches it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.collection.ArraySet;
import org.apache.commons.lang3.StringUtils;

public abstract class RuleSet<T, V extends Checker<T>> {

    public static final String LINE_SEPARATOR;

    static {
        LINE_SEPARATOR = System.getProperty("line.separator");
    }

    public static enum Operator {

        AND {
            @Override
            final boolean produce(boolean left, boolean right) {
                return left && right;
            }
        },
        OR {
            @Override
            final boolean produce(boolean left, boolean right) {
                return left || right;
            }
        },
        XOR {
            @Override
            final boolean produce(boolean left, boolean right) {
                // XOR passes when exactly one side passes, so true XOR true gives false.
                return left ^ right;
            }
        };

        abstract boolean produce(boolean left, boolean right);

    }

    public static interface Listener {

        void onEvaluated(RuleSet ruleSet, boolean result);

    }

    Listener listener;
    protected boolean expected;
    protected List<RuleSet<T, V>> children;
    protected V validator;
    protected CharSequence message;
    /**
     * Set by addChild when the node is attached; evaluate skips a child whose operator is null.
     */
    protected Operator operator;

    private RuleSet(V validator, CharSequence message) {
        expected = false;
        children = null;
        this.validator = validator;
        this.message = message;
        operator = null;
    }

    // The extra argument only gives subclasses their own constructor; it is not used.
    protected RuleSet(V validator, CharSequence message, byte marker) {
        this(validator, message);
    }

    // Evaluates this rule, then folds in each child's result with the child's operator.
    private boolean evaluate(T target, boolean includeListener) {
        boolean result = isSatisfied(target);
        if (includeListener && listener != null) listener.onEvaluated(this, result);
        if (children == null || children.isEmpty()) return result;
        List<RuleSet<T, V>> children = this.children; int size = children.size(); RuleSet ruleSet;
        for (int i = 0; i < size; i++) {
            ruleSet = children.get(i);
            // Each child receives this node's listener before it runs, replacing any listener it
            // had.
            ruleSet.setListener(listener);
            if (ruleSet.operator != null) {
                // The child's own subtree is folded first and then combined with the result so
                // far; for example, root true, then child AND false gives false, then child OR
                // true gives true again.
                result = ruleSet.operator.produce(result, ruleSet.evaluate(target, includeListener));
            }
        }
        return result;
    }

    public final boolean test(T target) {
        return evaluate(target, true);
    }

    public final CharSequence getMessage() {
        return message;
    }

    public RuleSet<T, V> setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    // Gathers the messages of failed rules; returns null when everything passed and includeAll is false.
    private Set<CharSequence> collectMessages(T target, boolean includeAll) {
        Set<CharSequence> messages = new HashSet<CharSequence>();
        boolean result = isSatisfied(target);
        if (listener != null) listener.onEvaluated(this, result);
        // A failing node adds its own message first; the HashSet drops duplicate messages.
        if (message != null && !result) messages.add(message);
        if (children == null || children.isEmpty()) {
            if (includeAll) {
                if (result) return new ArraySet<>();
                else return messages;
            } else {
                if (result) return null;
                else return messages;
            }
        }
        boolean allSatisfied = result;
        for (RuleSet<T, V> child : children) {
            child.setListener(listener);
            // allSatisfied ignores the operators: it is true only if this node and each direct
            // child's subtree pass, so an OR branch still counts as a failure here.
            boolean temp = child.test(target); allSatisfied = allSatisfied && temp ? true : false;
            // Unless includeAll is set, a direct child's message is added only while this node
            // itself passes.
            if (child.message != null && !temp && (includeAll || result)) messages.add(child.message);
            if (child.children != null && !child.children.isEmpty()) {
                // Recursing evaluates the child again, so the listener hears that subtree twice; a
                // repeated message is kept once by the set.
                Set<CharSequence> childMessages = child.collectMessages(target, includeAll);
                if (childMessages != null && !childMessages.isEmpty()) messages.addAll(childMessages);
            }
        }
        if (allSatisfied && !includeAll) return null;
        return messages;
    }

    // When expected is true, the validator's result is inverted.
    private boolean isSatisfied(T target) {
        return expected != validator.validate(target);
    }

    protected final void addChild(RuleSet<T, V> child, Operator operator) {
        if (child == null) throw new NullPointerException("RuleSet cannot be null");
        if (operator == null) throw new NullPointerException("Operator cannot be null for child RuleSet");
        if (children == null) children = new ArrayList<RuleSet<T, V>>();
        // The operator is stored on the child, so attaching the same child to a second parent
        // replaces the operator it had.
        child.operator = operator; children.add(child);
    }

    public final String getErrorMessage(T target) {
        Set<CharSequence> messages = collectMessages(target, false);
        // Null and empty sets both give an empty string; the join follows HashSet iteration order,
        // not the order in which rules were added.
        return messages != null && !messages.isEmpty() ? StringUtils.join(messages.iterator(), LINE_SEPARATOR) : "";
    }

}
