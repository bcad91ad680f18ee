/*
 * Aggregates an int version (field 1) with sixteen optional nested objects whose field numbers run
 * from 27291977 to 46936227. Three of the nested types come from the pagecache proto package.
 * a(a_2) switches on each tag, creating a nested object the first time its tag appears and passing
 * it to input.b. a() and a(b_2) visit the same fields in ascending field-number order and act only
 * on those present. Presence of version is kept in bit 1 of bitField0, while each nested field
 * counts as present when non-null.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.pagecache.proto.Catalog;
import com.google.pagecache.proto.Request;
import com.google.pagecache.proto.Wrapper;
import java.io.UnsupportedEncodingException;

public final class MessageBundle extends g {
  // Each bit marks an optional scalar field as set.
  private int bitField0 = 0;
  /**
   * version counts as present only after case 8 sets bit 1, so a zero read from input is still
   * written back.
   */
  private int version = 0;
  /**
   * Each nested field below starts null, which a(), a(b_2) and the parser all treat as absent.
   */
  public Metadata2 header = null;
  public Details details = null;
  public Summary summary = null;
  public Bundle3 options = null;
  public Section config = null;
  public RecordList schema = null;
  public Profile profile = null;
  public Publication extras = null;
  public Envelope4 trace = null;
  public Envelope3 session = null;
  public AttributeList limits = null;
  public StringList stats = null;
  public Catalog token = null;
  public Contact signature = null;
  public Request policy = null;
  public Wrapper hint = null;

  public MessageBundle() {
    Q = -1;
  }

  @Override
  public final int a() {
    // Adds the b_2.a value of each present field to super.a() and stores the total in Q. Keeping
    // every test identical to a(b_2) keeps Q in step with the fields that a(b_2) emits.
    int size = super.a();
    if ((bitField0 & 1) != 0) {
      size += b_2.a(1, version);
    }
    if (header != null) {
      size += b_2.a(27291977, header);
    }
    if (details != null) {
      size += b_2.a(29169555, details);
    }
    if (summary != null) {
      size += b_2.a(29182730, summary);
    }
    if (options != null) {
      size += b_2.a(29232517, options);
    }
    if (config != null) {
      size += b_2.a(29881090, config);
    }
    if (schema != null) {
      size += b_2.a(29915626, schema);
    }
    if (profile != null) {
      size += b_2.a(30033994, profile);
    }
    if (extras != null) {
      size += b_2.a(30094122, extras);
    }
    if (trace != null) {
      size += b_2.a(30205564, trace);
    }
    if (session != null) {
      size += b_2.a(33443130, session);
    }
    if (limits != null) {
      size += b_2.a(34043484, limits);
    }
    if (stats != null) {
      size += b_2.a(35258589, stats);
    }
    if (token != null) {
      size += b_2.a(38169365, token);
    }
    if (signature != null) {
      size += b_2.a(39357299, signature);
    }
    if (policy != null) {
      size += b_2.a(43241755, policy);
    }
    if (hint != null) {
      size += b_2.a(46936227, hint);
    }
    Q = size;
    return size;
  }

  /**
   * A new field needs entries in all three methods: a case here whose value is its field number
   * times eight plus its low bits, and matching tests in a() and a(b_2) in field-number order.
   */
  @Override
  public final g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
      case 0:
        return this;
      // Case 8 is field 1 times eight with low bits 0, the only case in this switch that does not
      // end in plus two. Its value is read through input.h().
      case 8:
        version = input.h();
        bitField0 |= 1;
        break;
      // Nested cases follow field number times eight plus two. For header, 27291977 * 8 + 2 =
      // 218335818. The largest, 46936227 * 8 + 2 = 375489818, still fits in an int.
      case 218335818:
        // An object already set, by an earlier tag or by a caller through the public field, is
        // passed to input.b again instead of being replaced.
        if (header == null) {
          header = new Metadata2();
        }
        input.b(header);
        break;
      case 233356442:
        if (details == null) {
          details = new Details();
        }
        input.b(details);
        break;
      case 233461842:
        if (summary == null) {
          summary = new Summary();
        }
        input.b(summary);
        break;
      case 233860138:
        if (options == null) {
          options = new Bundle3();
        }
        input.b(options);
        break;
      case 239048722:
        if (config == null) {
          config = new Section();
        }
        input.b(config);
        break;
      case 239325010:
        if (schema == null) {
          schema = new RecordList();
        }
        input.b(schema);
        break;
      case 240271954:
        if (profile == null) {
          profile = new Profile();
        }
        input.b(profile);
        break;
      case 240752978:
        if (extras == null) {
          extras = new Publication();
        }
        input.b(extras);
        break;
      case 241644514:
        if (trace == null) {
          trace = new Envelope4();
        }
        input.b(trace);
        break;
      case 267545042:
        if (session == null) {
          session = new Envelope3();
        }
        input.b(session);
        break;
      case 272347874:
        if (limits == null) {
          limits = new AttributeList();
        }
        input.b(limits);
        break;
      case 282068714:
        if (stats == null) {
          stats = new StringList();
        }
        input.b(stats);
        break;
      case 305354922:
        if (token == null) {
          token = new Catalog();
        }
        input.b(token);
        break;
      case 314858394:
        if (signature == null) {
          signature = new Contact();
        }
        input.b(signature);
        break;
      case 345934042:
        if (policy == null) {
          policy = new Request();
        }
        input.b(policy);
        break;
      case 375489818:
        if (hint == null) {
          hint = new Wrapper();
        }
        input.b(hint);
        break;
      // Any tag not listed goes to j.b. A false result stops the loop and returns this with the
      // fields read so far.
      default:
        if (!j.b(input, tag)) {
          return this;
        }
        break;
      }
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException {
    // version is written through output.d and sized in a() with b_2.a(1, version). Both calls sit
    // behind the same bit test.
    if ((bitField0 & 1) != 0) {
      output.d(1, version);
    }
    if (header != null) {
      output.b(27291977, header);
    }
    if (details != null) {
      output.b(29169555, details);
    }
    if (summary != null) {
      output.b(29182730, summary);
    }
    if (options != null) {
      output.b(29232517, options);
    }
    if (config != null) {
      output.b(29881090, config);
    }
    if (schema != null) {
      output.b(29915626, schema);
    }
    if (profile != null) {
      output.b(30033994, profile);
    }
    if (extras != null) {
      output.b(30094122, extras);
    }
    if (trace != null) {
      output.b(30205564, trace);
    }
    if (session != null) {
      output.b(33443130, session);
    }
    if (limits != null) {
      output.b(34043484, limits);
    }
    if (stats != null) {
      output.b(35258589, stats);
    }
    if (token != null) {
      output.b(38169365, token);
    }
    if (signature != null) {
      output.b(39357299, signature);
    }
    if (policy != null) {
      output.b(43241755, policy);
    }
    if (hint != null) {
      output.b(46936227, hint);
    }
  }
}
