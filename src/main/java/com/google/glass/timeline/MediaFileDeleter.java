package com.google.glass.timeline;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;

import com.google.common.base.Preconditions;
import com.google.f.a.a.a.s;

/**
 * Delete a media file from the content resolver.
 */
public final class MediaFileDeleter {

  private final ContentResolver contentResolver;
  
  private MediaFileDeleter(ContentResolver contentResolver) {
    this.contentResolver = Preconditions.checkNotNull(contentResolver, "null contentResolver");
  }

  /**
   * The byte parameter is ignored; it only gives the package a constructor distinct from the
   * private one.
   */
  MediaFileDeleter(ContentResolver contentResolver, byte unused) {
    this(contentResolver);
  }

  /**
   * Deletes the media file from the content resolver if this is an image or a video attachment.
   */
  public void deleteMediaFile(s attachment) {
    // The method returns before any type check or query when attachment.d() is false.
    if (!attachment.d()) {
      // nothing to do.
      return;
    }

    // check the attachment type. Avoid deleting anything other than images and videos.
    Uri uri;
    // Only "image/jpeg" maps to Images and only "video/mp4" maps to Video; anything else returns
    // without querying.
    if (AttachmentTypes.isImageAttachment(attachment)) {
      uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    } else if (AttachmentTypes.isVideoAttachment(attachment)) {
      uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    } else {
      return;
    }

    // tries to delete the corresponding media from the MediaStore.
    String[] projection = {BaseColumns._ID, MediaColumns.DATA};
    Cursor cursor = null;
    try {
      // This matches rows whose DATA equals attachment.b(). Each match is deleted by its own _ID,
      // so duplicate rows for one path are all removed.
      cursor = contentResolver.query(uri, projection, MediaColumns.DATA + "=?",
          new String[] {attachment.b()}, null /* sortOrder */);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        int id = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
        Uri deleteUri = ContentUris.withAppendedId(uri, id);
        contentResolver.delete(deleteUri, null /* where */, null /* selectionArgs */);
        cursor.moveToNext();
      }
    } finally {
      // The cursor is closed even when a delete throws.
      if (cursor != null) {
        cursor.close();
      }
    }
  }
}
