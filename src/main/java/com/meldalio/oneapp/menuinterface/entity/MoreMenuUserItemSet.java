package com.meldalio.oneapp.menuinterface.entity;

/**
 * The signed-in user's part of the "more" menu (its header row, as a card of the menu's card list).
 */
public class MoreMenuUserItemSet {
}
