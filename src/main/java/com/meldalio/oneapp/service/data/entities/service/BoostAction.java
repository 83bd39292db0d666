/*
 * The kinds of boost action; ACTIVE is its only constant.
 */
package com.meldalio.oneapp.service.data.entities.service;

/**
 * BoostAction
 */
public enum BoostAction {
    ACTIVE
}
