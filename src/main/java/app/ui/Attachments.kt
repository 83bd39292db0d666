package app.ui

import java.io.Serializable

/**
 * The attachments (images, documents) of a product offer. Read from the prolongation responses and passed on with the offer; no field of it is read
 * in the app yet.
 */
class Attachments : Serializable
