/*
 * Lists the app's log files as checkable rows, lets the user select them one at a time or all at
 * once, and shares the selection as one zip file. onCreate first shows debug info, then reads the
 * logs directory, sorts the files newest first and adds one row per file. Each row gets a listener
 * that keeps the view's select-all state in step with the rows. shareSelectedLogs reads the
 * checked rows back from the view, zips their paths and hands a FileProvider URI to a send intent.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator
import java.util.Date

class LogFilesPresenter(
    view: LogFilesContract.LogFilesView,
    private val languageService: Translator,
    private val logStore: DateFormatUtil,
    private val installationUtil: InstallationUtil,
    private val environment: Environment
) : BasePresenter3<LogFilesContract.LogFilesView, Router, BaseInteractor<*>>(view), LogFilesContract.LogFilesPresenterApi {

    override fun onCreate() {
        super.onCreate()
        // The profile id is left at its null default; the device id is fetched with blockingGet,
        // so onCreate waits for it.
        mView.showDebugInfo(DebugInfoProvider.DebugInfo(
                environment.appName,
                languageService.languageCode,
                "${environment.versionName} (20763) ${environment.versionCode} (${environment.buildType})",
                installationUtil.id.blockingGet()))
        loadLogFiles()
    }

    @SuppressLint("SimpleDateFormat")
    private fun loadLogFiles() {
        val context = mView.viewContext
        val logs = File(context.filesDir, "logs")
        // A missing or unlistable directory leaves the list empty: no rows are added and no error
        // is shown.
        if (!logs.exists() || logs.listFiles() == null) {
            Logger2.log("IQ-DEBUG logs directory empty or doesn't exists")
            return
        }
        Logger2.log("IQ-DEBUG " + "Files Path: " + logs.absolutePath)
        Logger2.log("IQ-DEBUG Files Path Size: " + formatSize(logs))
        var files: MutableList<File>? = logs.listFiles().toMutableList()
        Collections.sort(files, NewestFirstComparator())
        Logger2.log("IQ-DEBUG Files Size: " + files!!.size)
        // The position is the index after sorting, so position 0 is the most recently modified
        // file.
        for (i in 0 until files!!.size) {
            val date = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Date(files!![i].lastModified()))
            val item = LogFileItemView.LogFileItem(i, files!![i].name, date, files!![i].absolutePath)
            mView.addItem(LogFileItemView(context, object : LogFileItemView.LogFileItemListener {
                override fun onCheckedChanged(checked: Boolean) {
                    // Unchecking any row always clears select-all; checking one rescans every row,
                    // so with three rows and two already checked, checking the third sets
                    // select-all to true.
                    if (!checked) {
                        mView.setAllChecked(false)
                        return
                    }
                    var allChecked = true
                    mView.getItems().forEach {
                        val itemView = (it as LogFileItemView)
                        if (!(itemView.findCachedView(R.id.checkbox) as AppCheckbox).isChecked)
                            allChecked = false
                    }
                    mView.setAllChecked(allChecked)
                }

            }, item))
            Logger2.log("IQ-DEBUG Files FileName:" + files!![i].name)
            val lastModiDate = files!![i].lastModified()
            Logger2.log("IQ-DEBUG Files FileDate:" + Date(lastModiDate))
            Logger2.log("IQ-DEBUG Files FilePath:" + files!![i].absolutePath)
        }
    }

    override fun shareSelectedLogs() {
        val list = ArrayList<String>()
        mView.getItems().forEach {
            val item = (it as LogFileItemView)
            if ((item.findCachedView(R.id.checkbox) as AppCheckbox).isChecked)
                list.add(item.item.absolutePath)
        }
        if (list.isEmpty()) {
            Toast.makeText(mView.viewContext, "Please select latest files", Toast.LENGTH_SHORT).show()
            return
        }
        // The zip goes to filesDir/zip/logFiles.zip; a false result from createZip ends sharing
        // without any message.
        val logsDir = File(mView.viewContext.filesDir, "zip")
        if (!logsDir.exists())
            logsDir.mkdir()
        if (!ZipUtils.createZip(list, logsDir.absolutePath + "/logFiles.zip"))
            return
        // The authority must match the FileProvider declared for this application id, otherwise
        // getUriForFile throws instead of mapping the file.
        val authority = environment.applicationId + ".fileprovider"
        val uri = FileProvider.getUriForFile(mView.viewContext, authority, File(logsDir.absolutePath + "/logFiles.zip"))
        // viewContext has to be an Activity for this cast; the read grant lets the receiving app
        // open the zip through the content URI.
        val shareIntent = ShareCompat.IntentBuilder.from((mView.viewContext as Activity))
                .setStream(uri)
                .setType("application/zip")
                .intent
                .setAction(Intent.ACTION_SEND)
                .setDataAndType(uri, "application/zip")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mView.viewContext.startActivity(shareIntent)
    }

    override fun setAllChecked(checked: Boolean) {
        // setChecked sets the rows directly and bypasses the row click handler, so no per-row
        // listener runs here.
        mView.getItems().forEach { (it as LogFileItemView).setChecked(checked) }
        mView.setAllChecked(checked)
    }

    private companion object {
        // For a directory, sums the sizes of its direct children
        fun formatSize(file: File): String {
            var size = if (file.listFiles() == null) {
                file.length()
            } else {
                var s: Long = 0
                for (subFile in file.listFiles()) {
                    s += subFile.length()
                }
                s
            }
            val kb = (1024).toLong()
            val mb = kb * 1024
            // Integer division truncates: 1536 bytes gives "1 KB" and 3,145,728 bytes gives "3
            // MB".
            return if (size < kb) {
                "$size Bytes"
            } else if (size >= kb && size < mb) {
                "${size / kb} KB"
            } else {
                "${size / kb / kb} MB"
            }
        }
    }

    class NewestFirstComparator : Comparator<File> {
        override fun compare(file1: File, file2: File): Int {
            val f1 = file1.lastModified()
            val f2 = file2.lastModified()
            if (f1 == f2) return 0
            // The later modification time sorts first: 2000 against 1000 gives -1, which places
            // file1 before file2.
            return if (f1 - f2 > 0) {
                -1
            } else {
                1
            }
        }
    }
}
