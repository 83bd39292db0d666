package app.ui;

/**
 * The kinds of offer groups, named as the offers API names them.
 */
public enum OfferGroupTypeEnum {
    data,
    extra,
    messages,
    roaming,
    voice,
    tv,
    units,
    speed,
    fixdata
}
