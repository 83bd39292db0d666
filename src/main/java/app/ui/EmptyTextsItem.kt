/*
 * A list item holding a title and subtitle pair, drawn with the TITLE_SUBTITLE layout that
 * TitleSubtitleView inflates and binds.
 */
package app.ui

class EmptyTextsItem(item: Pair<CharSequence, CharSequence>) : BaseSummaryItem<Pair<CharSequence, CharSequence>>(item,
  LayoutIds.TITLE_SUBTITLE)
