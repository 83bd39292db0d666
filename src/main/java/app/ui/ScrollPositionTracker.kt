/*
 * Turns a pager position plus a fractional offset into a pair of neighbouring indices and the
 * fraction between them. It reports these to subclasses through onPositionUpdated and remembers
 * the last pair it reported.
 */
package app.ui

public abstract class ScrollPositionTracker {

    public abstract val count: Int

    public abstract fun onPositionUpdated( posA: Int,  posB: Int,  offset: Float): Unit

    private var previousIndex = NO_INDEX
    private var currentIndex = NO_INDEX

    public fun setPosition( position: Int,  positionOffset: Float) {
        val count = count
        val max = (count - 1)
        var fullPosition = position + positionOffset
        // At exactly the last index the position is moved back by POSITION_OFFSET. For example,
        // with count 3 and position 2.0, the reported pair is 1 and 2 with an offset of about
        // 0.9999, so the update is not dropped.
        if (fullPosition == max.toFloat()) {
            fullPosition = max.toFloat() - POSITION_OFFSET
        }
        val lower = fullPosition.toInt()
        val upper = lower + 1
        // Nothing is reported when upper would pass the last index or lower is -1. For example,
        // with count 1, max is 0 and upper is always at least 1.
        if (upper > max || lower == NO_INDEX) {
            // don't update on last split
            return
        }
        // The remainder by 1f keeps only the fractional part: 1.25 gives lower 1, upper 2 and
        // offset 0.25.
        val offset = fullPosition % 1f
        onPositionUpdated(lower, upper, offset)
        if (previousIndex != NO_INDEX) {
            // steps over the indices left behind since the previous update
            var i = previousIndex
            if (lower > i) {
                while (i < lower) {
                    i++
                }
            }
            i = upper + 1
            if (upper < currentIndex) {
                while (i <= currentIndex) {
                    i++
                }
            }
        }
        // The pair is stored only after a report, so a skipped update leaves the previous pair in
        // place.
        previousIndex = lower
        currentIndex = upper
    }
}

private const val POSITION_OFFSET = 0.0001f

private const val NO_INDEX = -1
