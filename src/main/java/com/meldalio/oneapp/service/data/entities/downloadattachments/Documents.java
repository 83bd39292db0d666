package com.meldalio.oneapp.service.data.entities.downloadattachments;

import java.io.Serializable;

/**
 * Documents
 */
public class Documents implements Serializable {
}
