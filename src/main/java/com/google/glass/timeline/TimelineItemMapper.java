/*
 * Converts timeline protos to and from database rows. toContentValues flattens an item into
 * indexed columns and stores the whole serialized proto in protobuf_blob, and fromCursor parses
 * that blob back. buildEntityRows expands an item's entities into one row per entity id, each
 * keyed by timelineId. Conditional columns fall back to fixed values (Integer.MAX_VALUE, an empty
 * string or -1) when the matching check on the proto is false.
 */
package com.google.glass.timeline;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.glass.entity.EntityUtils;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a timeline protocol buffer to {@link ContentValues} rows.
 */
public final class TimelineItemMapper {
  private final Logger logger = LoggerFactory.getLogger(this);

  static ContentValues toContentValues(com.google.f.a.a.a.ac protoBuffer) {
    // Determine whether any attachment is an image or a video.
    final boolean hasMediaAttachment;
    // When ArrayUtils.isEmpty reports the attachment array empty, the scan is skipped and the flag
    // is false.
    if (!(ArrayUtils.isEmpty(protoBuffer.b))) {
      boolean containsMedia = false;
      for (com.google.f.a.a.a.s attachment : protoBuffer.b) {
        if (AttachmentTypes.isImageAttachment(attachment)
            || AttachmentTypes.isVideoAttachment(attachment)) {
          containsMedia = true;
          // Stops at the first image or video, since one media attachment is enough to store 1 in
          // has_media_attachment.
          break;
        }
      }
      hasMediaAttachment = containsMedia;
    } else {
      hasMediaAttachment = false;
    }
    ContentValues values = new ContentValues();

    // id
    values.put("_id", protoBuffer.j());

    values.put("creation_time", protoBuffer.f());

    values.put("modified_time", protoBuffer.n());

    // The display time of this timeline item.
    values.put("display_time", TimelineItemUtil.getTimestamp(protoBuffer));

    values.put("delivery_time", TimelineItemUtil.getDuration(protoBuffer));

    values.put("expiration_time", protoBuffer.i());

    values.put("pin_time", TimelineItemUtil.getCoverTimestamp(protoBuffer));

    // rank
    values.put("pin_score",
        protoBuffer.z() ? protoBuffer.p() : Integer.MAX_VALUE);

    // isDeleted
    values.put("is_deleted", protoBuffer.l() ? 1 : 0);

    // Cache if we have any media attachments.
    values.put("has_media_attachment", hasMediaAttachment ? 1 : 0);

    values.put("sync_status", protoBuffer.e());

    values.put("sync_protocol", protoBuffer.d());

    // bundle_id is c() only when TimelineItemUtil.hasStreamUrl is true; otherwise an empty string
    // is stored, never null.
    String bundleId = TimelineItemUtil.hasStreamUrl(protoBuffer)
        ? protoBuffer.c()
        : "";
    values.put("bundle_id", bundleId);

    values.put("bundle_cover_status", protoBuffer.k() ? 1 : 0);

    // source stores r() only when B() is true; otherwise it stores an empty string.
    String source = protoBuffer.B() ? protoBuffer.r() : "";
    values.put("source", source);

    // Protobuffer
    values.put("protobuf_blob", com.google.i.a.g.a(protoBuffer));
    // attribution_type is b() when u() is true; otherwise -1, so a row with -1 means the u() check
    // was false.
    values.put("attribution_type",
        protoBuffer.u() ? protoBuffer.b() : -1);
    return values;
  }

  /**
   * After logging the error, returns null instead of throwing when the blob does not parse, so
   * callers of fromCursor must handle a null item.
   */
  private com.google.f.a.a.a.ac parseItem(byte[] blob) {
      com.google.f.a.a.a.ac protoItem = null;
      try {
        protoItem = com.google.f.a.a.a.ac.a(blob);
      } catch (com.google.i.a.f e) {
        logger.error(e, "Error deserializing protobuf");
      }
      return protoItem;
    }

  public com.google.f.a.a.a.ac fromCursor(Cursor cursor) {
    // getColumnIndex returns -1 when the column is missing, so the cursor's projection must
    // include protobuf_blob.
    byte[] blob = cursor.getBlob(cursor.getColumnIndex("protobuf_blob"));
    return parseItem(blob);
 }

  /**
   * Copies mainValues into a new row for each entity id and adds entityType and entityId to it.
   * Each row is a separate ContentValues, so rows do not share state with each other or with
   * mainValues. An entity whose ids are null adds no rows.
   */
  private static void addEntityRows(com.google.f.a.a.a.t entity,
      int entityType, ContentValues mainValues, List<ContentValues> entityList) {
    if (EntityUtils.getEntityIds(entity) != null) {
      for (String entityId : EntityUtils.getEntityIds(entity)) {
        ContentValues rowValue = new ContentValues(mainValues);
        rowValue.put("entityType", entityType);
        rowValue.put("entityId", entityId);
        entityList.add(rowValue);
      }
    }
  }

  /**
   * Adds rows for every entity in the array, all with entityType 2.
   */
  private static void addEntityRowsForAll(com.google.f.a.a.a.t[] entities,
      ContentValues mainValues, List<ContentValues> entityList) {
    for (com.google.f.a.a.a.t entity : entities) {
      addEntityRows(entity, 2, mainValues, entityList);
    }
  }

  /**
   * Example: take an item where w() is true and g() has two ids, and whose g_3 holds one entity
   * with three ids. The result is five rows, all carrying timelineId j(): two with type 1 and
   * three with type 2.
   */
  static ArrayList<ContentValues> buildEntityRows(com.google.f.a.a.a.ac item) {
    ArrayList<ContentValues> entityList = new ArrayList<ContentValues>();
    ContentValues mainValues = new ContentValues();
    mainValues.put("timelineId", item.j());
    // Add entities for subject and entities lists depending on what we have.
    if (item.w()) {
      addEntityRows(
          item.g(), 1, mainValues, entityList);
    }
    addEntityRowsForAll(item.g_3, mainValues, entityList);
    return entityList;
  }
}
