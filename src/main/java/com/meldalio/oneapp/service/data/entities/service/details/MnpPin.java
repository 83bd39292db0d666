package com.meldalio.oneapp.service.data.entities.service.details;

import java.io.Serializable;

/**
 * The PIN of a number porting request (MNP).
 */
public class MnpPin implements Serializable {
}
