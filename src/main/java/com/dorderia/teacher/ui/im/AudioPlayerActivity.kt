/*
 * Plays one local audio file named by the filePath extra and lets the user copy that file into the
 * public Downloads folder. init wires up the play/stop toggle and, through setupDownload, the
 * toolbar's download button, and both use the path read there. A download click first checks
 * all-files access and then read permission, then calls copyFileToDownloads, which writes through
 * a MediaStore or FileProvider uri. player is replaced on every start, so stopping and going back
 * act on the latest instance.
 */
package com.dorderia.teacher.ui.im

import android.content.Context
import android.content.ContentValues
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.FileProvider

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.PermissionUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.utils.share.FileUtil
import com.luck.picture.lib.permissions.PermissionChecker
import com.zyq.easypermission.EasyPermission

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

class AudioPlayerActivity: DaggerActivity() {
    private var player = MediaPlayer()
    var mFile: File? = null
    var intentDic: HashMap<String, String>? = HashMap()
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var player_btn: ImageButton
    var fileUrl: String? = ""
    var newFileName: String? = ""

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_audio_player)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        player_btn = findViewById<ImageButton>(R.id.player_btn)
        // Without a filePath extra init returns here, so the download button stays hidden and
        // neither click listener is set.
        val path = intent.getStringExtra("filePath") ?: return
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.download)
        setupDownload()

        mFile = File(path)

        player_btn.setOnClickListener {
            if (player.isPlaying) {
                player_btn.setImageResource(R.drawable.ico_video_play)
                // A stopped MediaPlayer has to be prepared again before it can play, which is why
                // the else branch builds a fresh one.
                player.stop()
            } else {
                try {
                    player_btn.setImageResource(R.drawable.ico_video_pause)
                    player = MediaPlayer()
                    player.setDataSource(path)
                    player.prepare()
                    player.start()
                } catch (e:Exception) {
                }
            }
        }
    }

    /**
     * Runs the base back handling first, then stops the current player if it is still playing and
     * resets the icon to play.
     */
    override fun backAction() {
        super.backAction()
        if (player.isPlaying) {
            player_btn.setImageResource(R.drawable.ico_video_play)
            player.stop()
        }
    }

    fun setupDownload() {
        // The download button is the toolbar's submit button that init labels and shows.
        toolbar_submit_btn.setOnClickListener {
            if (mFile == null) return@setOnClickListener
            var path = mFile!!.absolutePath
            val fileSuffix = MimeTypeMap.getFileExtensionFromUrl(mFile!!.absolutePath)

            // On R and above (not HarmonyOS), without all-files access the user is sent to this
            // package's settings page. The click then ends, so the user must tap again after
            // granting access.
            if (!FileUtil.isHarmonyOs() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()
            ) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
                return@setOnClickListener
            }

            // Read permission is requested with request code 1 and the click ends here. As with
            // all-files access, the save happens only on a later tap once the permission is held.
            if (!EasyPermission.build().hasPermission(*PermissionUtils.getPermissionsREAD())) {
                PermissionChecker.requestPermissions(this, PermissionUtils.getPermissionsREAD(), 1)
                return@setOnClickListener
            }

            // This Downloads path is built only for the toast; copyFileToDownloads decides where
            // the bytes actually go.
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/" + mFile!!.name
            copyFileToDownloads(this, mFile!!)
            ToastUtils.showLong("文件已保存到：" + path)
        }
    }

    /**
     * Returns the uri that was written to, or null when none could be obtained, in which case
     * nothing is copied.
     */
    fun copyFileToDownloads(context: Context, downloadedFile: File): Uri? {
        val resolver = context.contentResolver
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        var uri: Uri?
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(downloadedFile.absolutePath))
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, downloadedFile.name)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, type)
            contentValues.put(MediaStore.MediaColumns.SIZE, downloadedFile.length())
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            // Below Q, the uri comes from the FileProvider whose authority is the package name
            // plus .provider, and it points at a file of the same name in Downloads.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                File(dir, downloadedFile.name)
            )
        }
        if (uri != null) {
            // use closes the output stream when the block ends; the input stream is closed by hand
            // after the loop.
            resolver.openOutputStream(uri).use { outputStream ->
                val buffer = ByteArray(1024)
                var read: Int
                val inputStream = BufferedInputStream(FileInputStream(downloadedFile.absoluteFile))
                // Copies in 1024-byte chunks. Each read's count is stored in read and exactly that
                // many bytes are written, until read returns -1 at end of file.
                while (inputStream.read(buffer, 0, buffer.size).also { read = it } != -1) {
                    outputStream?.write(buffer, 0, read)
                }
                outputStream?.flush()
                inputStream.close()
            }
        }
        return uri
    }
}
