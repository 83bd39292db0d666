package app.ui

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Turns a text into a square barcode image: encode gives the module matrix, createBitmap draws it
 * black on white.
 */
class BarcodeBitmapEncoder {

    companion object {
        /** Side of the encoded matrix in pixels, as the Wi-Fi QR code uses. */
        private const val SIZE = 400

        @JvmStatic
        fun encode(contents: String, type: BarcodeFormat): BitMatrix =
            BarcodeEncoder().encode(contents, type, SIZE, SIZE)

        @JvmStatic
        fun createBitmap(matrix: BitMatrix): Bitmap = BarcodeEncoder().createBitmap(matrix)
    }
}
