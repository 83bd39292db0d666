/*
 * Router that also serves as the CMS form field model.
 */
package app.ui

import android.content.Context

class CmsFormFieldView(context: Context) : BaseRouter(context), CmsFormContract.CmsFormFieldModel
