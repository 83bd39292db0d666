/*
 * Computes the edit from an old to a new version of a list and the outcome for each item that a
 * list change callback needs. calculateDiff keeps a stack of parts of both lists still to compare;
 * diffPartial runs a forward and a backward Myers search on one part until they meet and returns
 * the shared run where they meet, and the parts on either side of that run go back on the stack.
 * The runs, sorted into list order, go to DiffResult together with the two search arrays.
 * DiffResult reuses those arrays as per-item flag tables and walks the runs from the end, marking
 * matched items as changed or unchanged and, when moves are detected, pairing items left in the
 * gaps. dispatchAdditions and dispatchRemovals then turn those flags into insert, remove, move and
 * change calls, sharing one list of pending moves between them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * The difference between two versions of a list (Myers' algorithm, with detection of moved items),
 * as the card lists dispatch it to their host: {@link #calculateDiff} finds the runs of items both
 * versions share, and the {@link DiffResult} keeps them with the state of every old and new item.
 */
public final class ListDiff {

    /**
     * Orders runs by old start, then by new start; both are list positions and never negative, so
     * the subtraction cannot overflow.
     */
    private static final Comparator<MatchedRange> RANGE_ORDER = (a, b) -> {
        int byOld = a.oldStart - b.oldStart;
        return byOld == 0 ? a.newStart - b.newStart : byOld;
    };

    private ListDiff() {
    }

    /** Compares the items of the two versions by position. */
    public abstract static class Callback {

        public abstract int getOldListSize();

        public abstract int getNewListSize();

        /** Whether the two positions hold the same item (e.g. the same id). */
        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        /** Whether the same item shows the same content in both versions. */
        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        /** What changed in an item, handed with its change; null rebinds the whole item. */
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // DiffInput keeps this default, so its changes always rebind the whole item.
            return null;
        }
    }

    /**
     * Compares a new list (given first) with the shown one: the same item is one of the same class
     * holding equal data, and such an item shows the same content.
     */
    public static class DiffInput<T> extends Callback {
        private final List<? extends T> newItems;
        private final List<? extends T> oldItems;

        /**
         * The new list comes first here, the reverse of the old/new order the callback methods
         * use.
         */
        public DiffInput(List<? extends T> newItems, List<? extends T> oldItems) {
            this.newItems = newItems;
            this.oldItems = oldItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Object oldItem = oldItems.get(oldItemPosition);
            Object newItem = newItems.get(newItemPosition);
            // A null item, or two items of different classes, match only when both refer to the
            // same object: two nulls match, and null never matches a non-null item.
            if (oldItem == null || newItem == null || oldItem.getClass() != newItem.getClass()) {
                return oldItem == newItem;
            }
            // Card items match by their data, where two null data match; any other class matches
            // by its own equals.
            return oldItem instanceof CardItem
                    ? Objects.equals(((CardItem<?>) oldItem).getData(), ((CardItem<?>) newItem).getData())
                    : oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents count as equal whenever the items match, so with this callback a run item
            // is never flagged as changed and a moved one counts as moved but not changed.
            return areItemsTheSame(oldItemPosition, newItemPosition);
        }
    }

    /** A run of items that stand in the same order in both versions. */
    public static class MatchedRange {
        /**
         * diffPartial returns these relative to the part it searched; calculateDiff then shifts
         * them to whole-list positions.
         */
        public int oldStart;
        public int newStart;
        public int length;
        /** Whether the step before the run removed an old item (else it added a new one). */
        boolean removal;
        /** Whether the run was found by the backward pass. */
        boolean reverse;
    }

    /** A moved item whose other end is not dispatched yet. */
    public static class PendingMove {
        /**
         * The item's position in its own version: an old position when removal is set, a new one
         * otherwise.
         */
        final int posInOwnerList;
        /**
         * Where the item stands in the list as dispatched so far; later insertions, removals and
         * taken moves adjust it.
         */
        int currentPos;
        final boolean removal;

        PendingMove(int posInOwnerList, int currentPos, boolean removal) {
            this.posInOwnerList = posInOwnerList;
            this.currentPos = currentPos;
            this.removal = removal;
        }
    }

    /**
     * A part of both lists still to compare, with each end exclusive, in whole-list positions.
     */
    private static final class Range {
        int oldListStart;
        int oldListEnd;
        int newListStart;
        int newListEnd;

        Range(int oldListStart, int oldListEnd, int newListStart, int newListEnd) {
            this.oldListStart = oldListStart;
            this.oldListEnd = oldListEnd;
            this.newListStart = newListStart;
            this.newListEnd = newListEnd;
        }
    }

    public static DiffResult calculateDiff(Callback callback) {
        return calculateDiff(callback, true);
    }

    /**
     * With detectMoves false, the result reports each gap only as a whole block of insertions or
     * removals.
     */
    public static DiffResult calculateDiff(Callback callback, boolean detectMoves) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        List<MatchedRange> matches = new ArrayList<>();
        List<Range> stack = new ArrayList<>();
        stack.add(new Range(0, oldSize, 0, newSize));
        // Diagonals are indexed around max, so a negative diagonal number maps to an index below
        // it; for 4 old and 1 new item, max is 4 + 1 + 3 = 8 and each array has 16 slots.
        int max = oldSize + newSize + Math.abs(oldSize - newSize);
        // DiffResult later reuses these arrays as per-item flag tables; since max is at least
        // oldSize + newSize, each array has a slot for every item of either list.
        int[] forward = new int[max * 2];
        int[] backward = new int[max * 2];
        // The stack is last in, first out, so each right part is searched before its left part.
        while (!stack.isEmpty()) {
            Range range = stack.remove(stack.size() - 1);
            MatchedRange match = diffPartial(callback, range.oldListStart, range.oldListEnd,
                    range.newListStart, range.newListEnd, forward, backward, max);
            // One side of the part is empty: its items are plain insertions or removals and are
            // left to the gaps between runs.
            if (match == null) {
                continue;
            }
            // An empty run still splits the range but is not kept; the run added here is the same
            // object shifted below, so matches ends up in whole-list positions.
            if (match.length > 0) {
                matches.add(match);
            }
            // From the range's coordinates to the whole list's.
            match.oldStart += range.oldListStart;
            match.newStart += range.newListStart;
            Range left = new Range(range.oldListStart, match.oldStart, range.newListStart, match.newStart);
            // The forward pass reached the run with one removal or addition just before it, and
            // the left part stops before the item of that step.
            if (!match.reverse) {
                if (match.removal) {
                    left.oldListEnd = match.oldStart - 1;
                } else {
                    left.newListEnd = match.newStart - 1;
                }
            }
            stack.add(left);
            // The popped range object is reused as the right part.
            Range right = range;
            right.oldListStart = match.oldStart + match.length;
            right.newListStart = match.newStart + match.length;
            // The backward pass left the run with one step just after it, and the right part
            // starts after the item of that step.
            if (match.reverse) {
                if (match.removal) {
                    right.oldListStart++;
                } else {
                    right.newListStart++;
                }
            }
            stack.add(right);
        }
        // Runs are found in stack order; DiffResult walks them from the end and needs them in list
        // order.
        Collections.sort(matches, RANGE_ORDER);
        return new DiffResult(callback, matches, forward, backward, detectMoves);
    }

    /** The middle run of the shortest edit path within the given part of both lists, or null when a part is empty. */
    private static MatchedRange diffPartial(Callback cb, int startOld, int endOld, int startNew, int endNew,
                                            int[] forward, int[] backward, int kOffset) {
        int oldSize = endOld - startOld;
        int newSize = endNew - startNew;
        // Null when either side of the part is empty.
        if (oldSize < 1 || newSize < 1) {
            return null;
        }
        // The backward search starts at the part's bottom-right corner, which lies on diagonal k =
        // oldSize - newSize (k = x - y).
        int delta = oldSize - newSize;
        // Half the largest possible edit count, rounded up; for 3 old and 2 new items, delta is 1
        // and dLimit is 3.
        int dLimit = (oldSize + newSize + 1) / 2;
        // Only the diagonals this call can reach are reset: forward x starts at 0, backward x
        // starts at oldSize.
        Arrays.fill(forward, kOffset - dLimit - 1, kOffset + dLimit + 1, 0);
        Arrays.fill(backward, kOffset - dLimit - 1 + delta, kOffset + dLimit + 1 + delta, oldSize);
        // An odd delta lets the two paths meet only after a forward step, an even one only after a
        // backward step; delta 1 checks in the forward loop.
        boolean checkInForward = delta % 2 != 0;
        for (int d = 0; d <= dLimit; d++) {
            for (int k = -d; k <= d; k += 2) {
                int x;
                boolean removal;
                // Extends the neighbouring diagonal that got further: from k+1 keeps x (a new item
                // added), from k-1 adds one to x (an old item removed); at k = -d only k+1 exists,
                // and at k = d only k-1.
                if (k == -d || (k != d && forward[kOffset + k - 1] < forward[kOffset + k + 1])) {
                    x = forward[kOffset + k + 1];
                    removal = false;
                } else {
                    x = forward[kOffset + k - 1] + 1;
                    removal = true;
                }
                // y follows from the diagonal, since k = x - y.
                int y = x - k;
                // Matching items extend the path diagonally, one old and one new item at a time.
                while (x < oldSize && y < newSize && cb.areItemsTheSame(startOld + x, startNew + y)) {
                    x++;
                    y++;
                }
                forward[kOffset + k] = x;
                // The forward path has met the backward one when it reaches at least the x the
                // backward search holds on the same diagonal, which is only possible on diagonals
                // the backward search has touched.
                if (checkInForward && k >= delta - d + 1 && k <= delta + d - 1
                        && forward[kOffset + k] >= backward[kOffset + k]) {
                    MatchedRange match = new MatchedRange();
                    // The run spans from the backward x to the forward x on the meeting diagonal.
                    match.oldStart = backward[kOffset + k];
                    match.newStart = match.oldStart - k;
                    match.length = forward[kOffset + k] - backward[kOffset + k];
                    match.removal = removal;
                    match.reverse = false;
                    return match;
                }
            }
            for (int k = -d; k <= d; k += 2) {
                // Backward diagonals are centred on delta, where the backward search starts.
                int backwardK = k + delta;
                int x;
                boolean removal;
                // The mirror of the forward choice: from backwardK-1 x stays (an addition), from
                // backwardK+1 x drops by one (a removal), taking the neighbour that got closer to
                // the start.
                if (backwardK == d + delta || (backwardK != -d + delta
                        && backward[kOffset + backwardK - 1] < backward[kOffset + backwardK + 1])) {
                    x = backward[kOffset + backwardK - 1];
                    removal = false;
                } else {
                    x = backward[kOffset + backwardK + 1] - 1;
                    removal = true;
                }
                int y = x - backwardK;
                // Walks back over items that match just before the current point.
                while (x > 0 && y > 0 && cb.areItemsTheSame(startOld + x - 1, startNew + y - 1)) {
                    x--;
                    y--;
                }
                backward[kOffset + backwardK] = x;
                // With an even delta, the meeting is checked after the backward step.
                if (!checkInForward && k + delta >= -d && k + delta <= d
                        && forward[kOffset + backwardK] >= backward[kOffset + backwardK]) {
                    MatchedRange match = new MatchedRange();
                    match.oldStart = backward[kOffset + backwardK];
                    match.newStart = match.oldStart - backwardK;
                    match.length = forward[kOffset + backwardK] - backward[kOffset + backwardK];
                    match.removal = removal;
                    match.reverse = true;
                    return match;
                }
            }
        }
        throw new IllegalStateException("The lists changed while their difference was calculated");
    }

    /**
     * The shared runs of both versions, from the start, and per item of each version its state:
     * the low five bits are the flags below, the rest the item's position in the other version.
     */
    public static class DiffResult {
        /**
         * Each flag is one bit, and a state holds one of them, or 0 while the item has no
         * counterpart.
         */
        private static final int FLAG_NOT_CHANGED = 1;
        private static final int FLAG_CHANGED = 2;
        private static final int FLAG_MOVED_CHANGED = 4;
        private static final int FLAG_MOVED_NOT_CHANGED = 8;
        private static final int FLAG_IGNORE = 16;
        private static final int FLAG_OFFSET = 5;
        /**
         * FLAG_MASK is 31; new position 3, unchanged, is stored as (3 << 5) | 1 = 97, where 97 &
         * 31 gives 1 and 97 >> 5 gives 3.
         */
        private static final int FLAG_MASK = (1 << FLAG_OFFSET) - 1;

        /**
         * Includes the empty run at the start that the constructor may add.
         */
        public final List<MatchedRange> matches;
        public final int[] oldItemFlags;
        private final int[] newItemFlags;
        public final Callback itemCallback;
        public final int oldListSize;
        public final int newListSize;
        private final boolean detectMoves;

        /**
         * The flag arrays are the search's work arrays and can be longer than the lists; only the
         * first oldListSize and newListSize entries are used.
         */
        DiffResult(Callback callback, List<MatchedRange> matches, int[] oldItemFlags, int[] newItemFlags, boolean detectMoves) {
            this.matches = matches;
            this.oldItemFlags = oldItemFlags;
            this.newItemFlags = newItemFlags;
            // Clears what the search left behind, so 0 means an item with no counterpart.
            Arrays.fill(oldItemFlags, 0);
            Arrays.fill(newItemFlags, 0);
            this.itemCallback = callback;
            this.oldListSize = callback.getOldListSize();
            this.newListSize = callback.getNewListSize();
            this.detectMoves = detectMoves;
            // The walk from the end stops at an empty run at the start of both lists.
            MatchedRange first = matches.isEmpty() ? null : matches.get(0);
            // The added run has length 0 and marks no item, but it makes the walk also handle the
            // gap before the first real run.
            if (first == null || first.oldStart != 0 || first.newStart != 0) {
                matches.add(0, new MatchedRange());
            }
            findMatchingItems();
        }

        /**
         * posOld and posNew mark the end of the part not yet walked; the items between a run's end
         * and them form the gap after that run.
         */
        private void findMatchingItems() {
            int posOld = oldListSize;
            int posNew = newListSize;
            for (int i = matches.size() - 1; i >= 0; i--) {
                MatchedRange range = matches.get(i);
                int endOld = range.oldStart + range.length;
                int endNew = range.newStart + range.length;
                if (detectMoves) {
                    // A move is a removal and an addition of the same item.
                    while (posOld > endOld) {
                        // Skips items that an earlier search already paired.
                        if (oldItemFlags[posOld - 1] == 0) {
                            findMatchingItem(posOld, posNew, i, false);
                        }
                        posOld--;
                    }
                    while (posNew > endNew) {
                        if (newItemFlags[posNew - 1] == 0) {
                            findMatchingItem(posOld, posNew, i, true);
                        }
                        posNew--;
                    }
                }
                // Items of a run are paired with each other, and each table holds the partner's
                // position.
                for (int j = 0; j < range.length; j++) {
                    int oldPos = range.oldStart + j;
                    int newPos = range.newStart + j;
                    int changeFlag = itemCallback.areContentsTheSame(oldPos, newPos) ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                    oldItemFlags[oldPos] = (newPos << FLAG_OFFSET) | changeFlag;
                    newItemFlags[newPos] = (oldPos << FLAG_OFFSET) | changeFlag;
                }
                // The gap of the next, earlier run ends where this run starts.
                posOld = range.oldStart;
                posNew = range.newStart;
            }
        }

        /** Looks for the other end of a removed (removal) or added item among the earlier gaps. */
        private void findMatchingItem(int x, int y, int rangeIndex, boolean removal) {
            // With removal true, the item is new item y-1 and the search runs over old positions;
            // with false, it is old item x-1 and the search runs over new positions.
            int myItemPos = removal ? y - 1 : x - 1;
            int curX = removal ? x : x - 1;
            int curY = removal ? y - 1 : y;
            // Scans this gap and then each earlier one, from the current gap end down to the end
            // of run i, and then jumps to before run i, so items inside runs are never tried.
            for (int i = rangeIndex; i >= 0; i--) {
                MatchedRange range = matches.get(i);
                int endOld = range.oldStart + range.length;
                int endNew = range.newStart + range.length;
                if (removal) {
                    for (int pos = curX - 1; pos >= endOld; pos--) {
                        if (itemCallback.areItemsTheSame(pos, myItemPos)) {
                            int changeFlag = itemCallback.areContentsTheSame(pos, myItemPos) ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                            // The new item is ignored and its old partner carries the move, which
                            // is reported when dispatchRemovals reaches that old item.
                            newItemFlags[myItemPos] = (pos << FLAG_OFFSET) | FLAG_IGNORE;
                            oldItemFlags[pos] = (myItemPos << FLAG_OFFSET) | changeFlag;
                            return;
                        }
                    }
                } else {
                    for (int pos = curY - 1; pos >= endNew; pos--) {
                        if (itemCallback.areItemsTheSame(myItemPos, pos)) {
                            int changeFlag = itemCallback.areContentsTheSame(myItemPos, pos) ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                            // The old item is ignored and its new partner carries the move, which
                            // is reported when dispatchAdditions reaches that new item.
                            oldItemFlags[x - 1] = (pos << FLAG_OFFSET) | FLAG_IGNORE;
                            newItemFlags[pos] = ((x - 1) << FLAG_OFFSET) | changeFlag;
                            return;
                        }
                    }
                }
                curX = range.oldStart;
                curY = range.newStart;
            }
        }

        /**
         * Takes the latest pending entry for that item and side, or null when no entry matches,
         * and shifts the entries recorded after it by one: up when the taken entry was an old
         * item, down otherwise.
         */
        private static PendingMove takePendingMove(List<PendingMove> pendingMoves, int pos, boolean removal) {
            for (int i = pendingMoves.size() - 1; i >= 0; i--) {
                PendingMove move = pendingMoves.get(i);
                if (move.posInOwnerList == pos && move.removal == removal) {
                    pendingMoves.remove(i);
                    for (int j = i; j < pendingMoves.size(); j++) {
                        pendingMoves.get(j).currentPos += removal ? 1 : -1;
                    }
                    return move;
                }
            }
            return null;
        }

        /** Dispatches the new items globalIndex.. (count of them), inserted at start. */
        public void dispatchAdditions(List<PendingMove> pendingMoves, ListChangeCallback callback, int start, int count, int globalIndex) {
            if (!detectMoves) {
                callback.onInserted(start, count);
                return;
            }
            // Goes from the last item back and inserts each one at start, so every item ends up
            // after the ones before it.
            for (int i = count - 1; i >= 0; i--) {
                int status = newItemFlags[globalIndex + i] & FLAG_MASK;
                switch (status) {
                    // The new row pushes every pending item one place further.
                    case 0:
                        callback.onInserted(start, 1);
                        for (PendingMove move : pendingMoves) {
                            move.currentPos += 1;
                        }
                        break;
                    // The old end was recorded as a pending entry; the item moves from where it
                    // now stands to start.
                    case FLAG_MOVED_CHANGED:
                    case FLAG_MOVED_NOT_CHANGED:
                        int pos = newItemFlags[globalIndex + i] >> FLAG_OFFSET;
                        PendingMove move = takePendingMove(pendingMoves, pos, true);
                        callback.onMoved(move.currentPos, start);
                        if (status == FLAG_MOVED_CHANGED) {
                            callback.onChanged(start, 1, itemCallback.getChangePayload(pos, globalIndex + i));
                        }
                        break;
                    // Records where the item stands now; the move is reported when its old end is
                    // dispatched.
                    case FLAG_IGNORE:
                        pendingMoves.add(new PendingMove(globalIndex + i, start, false));
                        break;
                    default:
                        throw new IllegalStateException("Unknown flag for new item " + (globalIndex + i) + ": " + Long.toBinaryString(status));
                }
            }
        }

        /** Dispatches the old items globalIndex.. (count of them), standing at start. */
        public void dispatchRemovals(List<PendingMove> pendingMoves, ListChangeCallback callback, int start, int count, int globalIndex) {
            if (!detectMoves) {
                callback.onRemoved(start, count);
                return;
            }
            // Goes from the last item back, so removing the row at start + i does not shift the
            // rows from start to start + i - 1 that are still to be handled.
            for (int i = count - 1; i >= 0; i--) {
                int status = oldItemFlags[globalIndex + i] & FLAG_MASK;
                switch (status) {
                    case 0:
                        // The removed row pulls every pending item one place back.
                        callback.onRemoved(start + i, 1);
                        for (PendingMove move : pendingMoves) {
                            move.currentPos -= 1;
                        }
                        break;
                    case FLAG_MOVED_CHANGED:
                    // The new end was recorded as a pending entry; a changed item is reported as
                    // changed at its target after the move.
                    case FLAG_MOVED_NOT_CHANGED:
                        int pos = oldItemFlags[globalIndex + i] >> FLAG_OFFSET;
                        PendingMove move = takePendingMove(pendingMoves, pos, false);
                        // Removing this item shifts the target of the move by one.
                        callback.onMoved(start + i, move.currentPos - 1);
                        if (status == FLAG_MOVED_CHANGED) {
                            callback.onChanged(move.currentPos - 1, 1, itemCallback.getChangePayload(globalIndex + i, pos));
                        }
                        break;
                    case FLAG_IGNORE:
                        // The move is reported when the item's new end is dispatched.
                        pendingMoves.add(new PendingMove(globalIndex + i, start + i, true));
                        break;
                    default:
                        throw new IllegalStateException("Unknown flag for old item " + (globalIndex + i) + ": " + Long.toBinaryString(status));
                }
            }
        }
    }
}
