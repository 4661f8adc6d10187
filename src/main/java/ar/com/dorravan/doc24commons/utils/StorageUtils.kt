/*
 * Static helpers for handling downloaded files and picked images: checks on the running Android
 * API level, runtime permission checks and requests for storage and media location, MIME type
 * lookup, opening a file in another app, and turning an image path into a size-limited bitmap
 * rotated by its EXIF data. The object keeps no mutable state, only functions and constants. The
 * download-id overload of openDownloadedAttachment reads the DownloadManager row and passes its
 * local URI and MIME type to the URI overload. That overload turns file URIs into FileProvider
 * URIs before starting a chooser. Permission requests return at once; the outcome arrives later in
 * the caller's permission-result callback.
 */
package ar.com.dorravan.doc24commons.utils

import android.content.Context
import android.content.DialogInterface
import android.media.ExifInterface

import ar.com.dorravan.doc24commons.R

import java.io.File
import java.util.Calendar
import java.util.Locale

object StorageUtils {
  const val EXTRA_IMAGE = "extra.image"

  private const val IMAGE_EXTENSION_PNG = "png"
  private const val IMAGE_EXTENSION_JPG = "jpg"
  private const val MEGABYTE = 1000.0
  private const val DATE_PATTERN = "MMM d, yyyy  •  HH:mm"

  /**
   * The comparison is strictly greater, so hasSdkHigherThan(28) is false on API 28 and true from
   * API 29 up.
   */
  @JvmStatic
  fun hasSdkHigherThan(sdk: Int): Boolean {
    return android.os.Build.VERSION.SDK_INT > sdk
  }

  @JvmStatic
  fun hasSdkHigherThanAndroid9(): Boolean {
    return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
  }

  /**
   * This is an exact match on API 30 (R), so it is false on any later release too; hasAndroid10
   * below works the same way for API 29 (Q).
   */
  @JvmStatic
  fun hasAndroid11(): Boolean {
    return android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.R
  }

  @JvmStatic
  fun hasAndroid10(): Boolean {
    return android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q
  }

  /**
   * Only READ_EXTERNAL_STORAGE is checked, even though both request methods below also ask for
   * WRITE_EXTERNAL_STORAGE.
   */
  @JvmStatic
  fun hasStoragePermission(context: Context): Boolean {
    return hasPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
  }

  /**
   * The grant result comes back to this fragment's onRequestPermissionsResult with the same
   * requestCode.
   */
  @JvmStatic
  fun requestStoragePermission(
    fragment: androidx.fragment.app.Fragment,
    requestCode: Int
  ) {
    fragment.requestPermissions(
      arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
      ),
      requestCode
    )
  }

  /**
   * This is the Activity variant of the request above: it asks for the same two permissions, and
   * the result goes to the activity's callback.
   */
  @JvmStatic
  fun requestStoragePermission(
    activity: android.app.Activity,
    requestCode: Int
  ) {
    androidx.core.app.ActivityCompat.requestPermissions(
      activity,
      arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
      ),
      requestCode
    )
  }

  @JvmStatic
  fun hasMediaLocationPermission(context: Context): Boolean {
    return hasPermission(context, android.Manifest.permission.ACCESS_MEDIA_LOCATION)
  }

  @JvmStatic
  fun requestMediaLocationPermission(
    activity: android.app.Activity,
    requestCode: Int
  ) {
    requestPermissions(
      activity,
      arrayOf(android.Manifest.permission.ACCESS_MEDIA_LOCATION),
      requestCode
    )
  }

  /**
   * A permission counts as held only when checkSelfPermission returns exactly PERMISSION_GRANTED.
   */
  private fun hasPermission(
    context: Context,
    permission: String
  ): Boolean {
    return androidx.core.app.ActivityCompat.checkSelfPermission(context, permission) ==
      android.content.pm.PackageManager.PERMISSION_GRANTED
  }

  @Suppress("SameParameterValue")
  private fun requestPermissions(
    activity: android.app.Activity,
    permissions: Array<String>,
    requestCode: Int
  ) {
    androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode)
  }

  fun getFormattedDateFromSeconds(seconds: Long): String {
    val date = java.util.Date()
    // The argument is in seconds: it is multiplied by 1000 before being
    // set as epoch millis, so 1700000000 becomes 1700000000000 ms.
    date.time = seconds * 1000
    // The month abbreviation and digits follow the device's default locale, so the output text
    // depends on the device language.
    val sdf = java.text.SimpleDateFormat(DATE_PATTERN, java.util.Locale.getDefault())
    return sdf.format(date)
  }

  /**
   * A null URI does nothing. A null MIME type is still passed to setDataAndType, which leaves the
   * receiving app to infer the type.
   */
  @JvmStatic
  fun openDownloadedAttachment(
    context: Context,
    attachmentUri: android.net.Uri?,
    attachmentMimeType: String?
  ) {
    if (attachmentUri != null) {
      // Get URI and MIME type of file
      var uri = attachmentUri
      val mimeType = attachmentMimeType

      if (uri.scheme == "file") {
        val file = java.io.File(uri.path)
        uri = androidx.core.content.FileProvider.getUriForFile(
          context, "${context.packageName}.fileprovider", file
        )
      }

      val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
      intent.setDataAndType(uri, mimeType)
      // This flag lets the app that receives the content URI read it for the lifetime of the
      // launched activity.
      intent.flags = android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION

      val chooser = android.content.Intent.createChooser(intent, "Open File")
      try {
        // NEW_TASK is needed because the context may be an application or service context rather
        // than an Activity.
        chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
      } catch (e: android.content.ActivityNotFoundException) {
        // This runs only when no installed app can handle the file. Both buttons share this
        // listener: the dialog is always dismissed, and only the positive button opens a store
        // page in a viewer.
        val listener = object : DialogInterface.OnClickListener {
          override fun onClick(
            dialog: DialogInterface,
            which: Int
          ) {
            dialog.dismiss()
            if (which == DialogInterface.BUTTON_POSITIVE) {
              val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
              intent.data =
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.adobe.reader&hl=en")
              context.startActivity(intent)
            }
          }
        }
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setMessage(R.string.download_app_read_pdf)
        builder.setPositiveButton(R.string.procced_modal, listener)
        builder.setNegativeButton(R.string.dismiss_modal, listener)
        builder.create().show()
      }
    }
  }

  @JvmStatic
  fun openDownloadedAttachment(
    context: Context,
    downloadId: Long
  ) {
    // If the id matches no download, the cursor is empty and nothing opens. A download that is
    // still pending or failed, or that has no local URI, is ignored as well.
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
    val query = android.app.DownloadManager.Query()
    query.setFilterById(downloadId)
    val cursor = downloadManager.query(query)
    if (cursor.moveToFirst()) {
      val downloadStatus = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS))
      val downloadLocalUri = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI))
      val downloadMimeType = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_MEDIA_TYPE))
      if (downloadStatus == android.app.DownloadManager.STATUS_SUCCESSFUL && downloadLocalUri != null) {
        openDownloadedAttachment(context, android.net.Uri.parse(downloadLocalUri), downloadMimeType)
      }
    }
    // The cursor is closed on every path that returns normally, including when no row matched.
    cursor.close()
  }

  @JvmStatic
  fun getMimeType(url: String?): String? {
    var type: String? = null
    val extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(url)
    if (extension != null) {
      type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
    return type
  }

  @JvmStatic
  fun getMimeType(
    uri: android.net.Uri,
    context: Context
  ): String? {
    // Content URIs are asked of their provider, since their path may have no extension. Other
    // schemes fall back to the extension, lowercased so that "photo.JPG" still maps to image/jpeg.
    val mimeType: String? = if (uri.scheme == android.content.ContentResolver.SCHEME_CONTENT) {
      context.contentResolver.getType(uri)
    } else {
      val fileExtension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString())
      android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
        fileExtension.lowercase(Locale.getDefault())
      )
    }
    return mimeType
  }

  /**
   * Matching is exact and case-sensitive against the enum names "PNG", "JPEG" and "WEBP"; any
   * other string, such as "png", gives JPEG.
   */
  fun getImageFormat(type: String): android.graphics.Bitmap.CompressFormat {
    return when {
      type == android.graphics.Bitmap.CompressFormat.PNG.name -> android.graphics.Bitmap.CompressFormat.PNG
      type == android.graphics.Bitmap.CompressFormat.JPEG.name -> android.graphics.Bitmap.CompressFormat.JPEG
      type == android.graphics.Bitmap.CompressFormat.WEBP.name -> android.graphics.Bitmap.CompressFormat.WEBP
      else -> android.graphics.Bitmap.CompressFormat.JPEG
    }
  }

  /**
   * Only PNG gives "png"; every other format, WEBP included, keeps the "jpg" default.
   */
  fun getImageExtension(format: android.graphics.Bitmap.CompressFormat): String {
    var extension = IMAGE_EXTENSION_JPG
    when (format) {
      android.graphics.Bitmap.CompressFormat.PNG -> extension = IMAGE_EXTENSION_PNG
      android.graphics.Bitmap.CompressFormat.JPEG -> extension = IMAGE_EXTENSION_JPG
      else -> {
      }
    }
    return extension
  }

  @JvmStatic
  fun decodeFile(
    filePath: String?,
    context: Context
  ): android.graphics.Bitmap? {
    var file: File? = null
    var result: android.graphics.Bitmap? = null

    try {
      // mkdir creates just this one level under filesDir, which the platform provides.
      val directory = File(context.filesDir.toString() + "/Images")
      if (!directory.exists()) {
        directory.mkdir()
      }

      val path = directory.absolutePath
      val fileName = "IMG_" + getTimestampString() + ".png"
      file = File(path, fileName)

      val unscaledBitmap = ScalingUtilities.decodeFile(
        filePath, 1600, 1200, ScalingUtilities.ScalingLogic.FIT
      )
      val stream = java.io.FileOutputStream(file)
      // The bitmap is written to the temporary file as JPEG at quality 75; the finally block
      // removes that file afterwards.
      unscaledBitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 75, stream)
      stream.flush()
      stream.close()

      // Each pass scales from the original bitmap, not from the previous result, so the reductions
      // do not compound. The limit 10485760 is 10 × 1024 × 1024: pass 1 uses 95% and pass 2 uses
      // 90%, so a width of 1600 becomes 1520, then 1440.
      var scaledBitmap = unscaledBitmap
      var fitsImageSize = false
      var iteration = 0
      // Shrink by 5% steps until the bitmap is at most 10 MB
      while (!fitsImageSize) {
        iteration++
        if (ar.com.dorravan.doc24commons.utils.Utils.sizeOf(
            scaledBitmap
          ) > 10485760
        ) {
          scaledBitmap = ScalingUtilities.createScaledBitmap(
            unscaledBitmap,
            (unscaledBitmap.width * (1 - (0.05 * iteration))).toInt(),
            (unscaledBitmap.height * (1 - (0.05 * iteration))).toInt(),
            ScalingUtilities.ScalingLogic.FIT
          )
        } else {
          fitsImageSize = true
        }
      }

      // Orientation is read from the source file, not from the rescaled copy. A null filePath
      // throws here and ends in the catch with result still null.
      val exif = ExifInterface(filePath!!)
      val orientation = exif.getAttributeInt(
        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
      )

      // Only the three pure rotations are applied; mirrored orientations and unknown values return
      // the scaled bitmap unchanged.
      when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> result = ar.com.dorravan.doc24commons.utils.Utils.rotateBitmap(
          scaledBitmap, 90
        )
        ExifInterface.ORIENTATION_ROTATE_180 -> result =
          ar.com.dorravan.doc24commons.utils.Utils.rotateBitmap(scaledBitmap, 180)
        ExifInterface.ORIENTATION_ROTATE_270 -> result =
          ar.com.dorravan.doc24commons.utils.Utils.rotateBitmap(scaledBitmap, 270)
        else -> result = scaledBitmap
      }
    } catch (e: kotlin.Throwable) {
      // Any failure yields a null bitmap
    } finally {
      // The temporary file is deleted only if it exists and is non-empty; a zero-length file is
      // left in place.
      if (file != null && file.exists() && file.length() > 0) {
        file.delete()
      }
    }

    return result
  }

  /**
   * The pattern's spaces are removed afterwards, so the result is 14 digits in Locale.US form,
   * which is used above to build unique IMG_ file names.
   */
  @JvmStatic
  fun getTimestampString(): String {
    val calendar = Calendar.getInstance()
    val pattern = "yyyy MM dd hh mm ss"
    val dateFormat = java.text.SimpleDateFormat(pattern, Locale.US)
    return dateFormat.format(calendar.time).replace(" ", "")
  }
}
