/*
 * Holds one request as four scalar fields and twenty-six nested message fields, and converts it to
 * and from a tagged binary form. The a() override totals a term for each field that is set. a(a_2)
 * fills fields by matching tags until it meets tag 0 or j.b returns false. a(b_2) writes the set
 * fields in ascending field number. Scalars count as set through bits in presentBits and message
 * fields through being non-null, so the field numbers, tags and presence tests must stay aligned
 * across those three methods; setters and markers return this so calls can be chained.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.shared.proto.messages.OptionsMessage;
import com.google.shared.proto.messages.TraceMessage;
import com.google.speech.common.protos.DetailMessage;
import com.google.speech.common.protos.LocationMessage;
import com.google.speech.common.protos.ModelMessage;
import com.google.speech.common.protos.ProfileMessage;
import com.google.speech.common.protos.QueryMessage;
import com.google.speech.common.protos.SessionMessage;
import com.google.speech.common.protos.StatsMessage;
import app.speech.config.AudioParams;

import java.io.UnsupportedEncodingException;

public final class Request extends g {
	
	// bit set of the scalar fields that have been assigned
	private int presentBits;
	/**
	 * Field 1, empty until set or parsed, and counted or written only while bit 1 is set.
	 */
	private String name;
	/**
	 * Field 2, guarded by bit 2; it starts true, but that default is neither counted nor written
	 * until setEnabled or parsing sets the bit.
	 */
	private boolean enabled;
	/**
	 * Field 4, guarded by bit 4: bits 4 and 8 are swapped relative to field order, since field 3
	 * uses bit 8.
	 */
	private boolean disabled;
	/**
	 * Field 3, guarded by bit 8.
	 */
	private boolean verbose;

	/**
	 * Starts with no presence bits and every message field null, so on a new Request a() returns
	 * only super.a() and the writer emits nothing.
	 */
	public Request() {
		enabled = true;
		presentBits = 0;
		name = "";
		disabled = false;
		verbose = false;
		// Each message field is cleared through a typed null local, which has the same effect as
		// assigning null directly.
		RecognitionResult noInfo = null;
		info = noInfo;
		ScoreMessage noConfig = null;
		config = noConfig;
		BytesMessage noSettings = null;
		settings = noSettings;
		RecognizerOptions noDevice = null;
		device = noDevice;
		SessionMessage noSession = null;
		session = noSession;
		NumericSettings noHeader = null;
		header = noHeader;
		TextMessage noClient = null;
		client = noClient;
		ConfigHolder noContext = null;
		context = noContext;
		LocationMessage noLocation = null;
		location = noLocation;
		DetailMessage noDetail = null;
		detail = noDetail;
		QueryMessage noQuery = null;
		query = noQuery;
		PackedIndexes noResult = null;
		result = noResult;
		SearchRequest noAudio = null;
		audio = noAudio;
		Utterance noNetwork = null;
		network = noNetwork;
		ProfileMessage noProfile = null;
		profile = noProfile;
		TraceMessage noTrace = null;
		trace = noTrace;
		AudioParams noToken = null;
		token = noToken;
		OptionsMessage noOptions = null;
		options = noOptions;
		WrappedText noExtras = null;
		extras = noExtras;
		TimedMarker noEvent = null;
		event = noEvent;
		StatsMessage noStats = null;
		stats = noStats;
		Envelope noVersion = null;
		version = noVersion;
		ModelMessage noModel = null;
		model = noModel;
		ListMessage noHistory = null;
		history = noHistory;
		FlagMessage noEncoding = null;
		encoding = noEncoding;
		BytesMessage noSupport = null;
		support = noSupport;
		// Q starts at -1 and is overwritten with the total each time a() runs.
		Q = -1;
	}
	
	/**
	 * Each message field below is counted and written only when non-null, and parsing creates it
	 * the first time its tag appears.
	 */
	public RecognitionResult info;
	public ScoreMessage config;
	/**
	 * Same type as support, but carried under field 293101 instead of 62724734.
	 */
	public BytesMessage settings;
	
	public RecognizerOptions device;
	public SessionMessage session;
	public NumericSettings header;
	
	public TextMessage client;
	public ConfigHolder context;
	public LocationMessage location;
	public DetailMessage detail;
	
	public QueryMessage query;
	public PackedIndexes result;
	public SearchRequest audio;
	public Utterance network;
	public ProfileMessage profile;
	public TraceMessage trace;
	public AudioParams token;
	public OptionsMessage options;
	public WrappedText extras;
	public TimedMarker event;
	public StatsMessage stats;
	public Envelope version;
	public ModelMessage model;
	public ListMessage history;
	public FlagMessage encoding;
	public BytesMessage support;

	/**
	 * Starts from super.a() and adds one term per set field, scalars first and then message
	 * fields, in the same order the writer uses; a field added here without a matching writer and
	 * parser case would make the total disagree with what is written.
	 */
	@Override
	public final int a() {
		int size = super.a();
		// Boolean terms pass only the field number, so their size does not depend on the stored
		// value.
		if ((presentBits & 1) != 0) {
			size += b_2.a(1, name);
		}
		if ((presentBits & 2) != 0) {
			size += b_2.a(2);
		}
		if ((presentBits & 8) != 0) {
			size += b_2.a(3);
		}
		if ((presentBits & 4) != 0) {
			size += b_2.a(4);
		}
		// An empty but non-null message still adds its term, so clearing a field means setting it
		// back to null.
		if (info != null) {
			size += b_2.a(293000, info);
		}
		if (config != null) {
			size += b_2.a(293100, config);
		}
		if (settings != null) {
			size += b_2.a(293101, settings);
		}
		if (device != null) {
			size += b_2.a(294000, device);
		}
		if (session != null) {
			size += b_2.a(294500, session);
		}
		if (header != null) {
			size += b_2.a(27301014, header);
		}
		if (client != null) {
			size += b_2.a(27423252, client);
		}
		if (context != null) {
			size += b_2.a(27800551, context);
		}
		if (location != null) {
			size += b_2.a(27801516, location);
		}
		if (detail != null) {
			size += b_2.a(27834892, detail);
		}
		if (query != null) {
			size += b_2.a(29734512, query);
		}
		if (result != null) {
			size += b_2.a(33357560, result);
		}
		if (audio != null) {
			size += b_2.a(34352150, audio);
		}
		if (network != null) {
			size += b_2.a(34552679, network);
		}
		if (profile != null) {
			size += b_2.a(35351945, profile);
		}
		if (trace != null) {
			size += b_2.a(35379363, trace);
		}
		if (token != null) {
			size += b_2.a(35380122, token);
		}
		if (options != null) {
			size += b_2.a(35570342, options);
		}
		if (extras != null) {
			size += b_2.a(40941187, extras);
		}
		if (event != null) {
			size += b_2.a(45095894, event);
		}
		if (stats != null) {
			size += b_2.a(45981484, stats);
		}
		if (version != null) {
			size += b_2.a(47096292, version);
		}
		if (model != null) {
			size += b_2.a(54660322, model);
		}
		if (history != null) {
			size += b_2.a(57921610, history);
		}
		if (encoding != null) {
			size += b_2.a(61914024, encoding);
		}
		if (support != null) {
			size += b_2.a(62724734, support);
		}
		// The total is kept in Q as well as returned.
		Q = size;
		return size;
	}

	/**
	 * Loops over tags, assigning scalars and setting their bits or filling nested messages, and
	 * returns this on tag 0 or when j.b returns false for an unmatched tag; fields absent from the
	 * input keep the values they already held, since nothing is reset first.
	 */
	@Override
	public final g a(a_2 input) {
		while (true) {
			// tags are (field number << 3) | wire type
			int wire_type = input.o();
			// Worked tags: 10 is field 1 with wire type 2 (1<<3 | 2), 16, 24 and 32 are fields 2,
			// 3 and 4 with wire type 0, and 2344002 is field 293000, since 293000<<3 = 2344000,
			// plus wire type 2.
			switch (wire_type) {
			case 0:
				return this;
			case 10:
				name = input.n();
				presentBits |= 1;
				break;
			case 16:
				enabled = input.c();
				presentBits |= 2;
				break;
			// Tag 24 is field 3 and sets verbose with bit 8, matching the bit that a() and the
			// writer test.
			case 24:
				verbose = input.c();
				presentBits |= 8;
				break;
			case 32:
				disabled = input.c();
				presentBits |= 4;
				break;
			// A nested object is made only when still null, so a repeated tag passes the existing
			// object to input.b rather than replacing it.
			case 2344002:
				if (info == null) {
					info = new RecognitionResult();
				}
				input.b(info);
				break;
			case 2344802:
				if (config == null) {
					config = new ScoreMessage();
				}
				input.b(config);
				break;
			case 2344810:
				if (settings == null) {
					settings = new BytesMessage();
				}
				input.b(settings);
				break;
			case 2352002:
				if (device == null) {
					device = new RecognizerOptions();
				}
				input.b(device);
				break;
			case 2356002:
				if (session == null) {
					session = new SessionMessage();
				}
				input.b(session);
				break;
			case 218408114:
				if (header == null) {
					header = new NumericSettings();
				}
				input.b(header);
				break;
			case 219386018:
				if (client == null) {
					client = new TextMessage();
				}
				input.b(client);
				break;
			case 222404410:
				if (context == null) {
					context = new ConfigHolder();
				}
				input.b(context);
				break;
			case 222412130:
				if (location == null) {
					location = new LocationMessage();
				}
				input.b(location);
				break;
			case 222679138:
				if (detail == null) {
					detail = new DetailMessage();
				}
				input.b(detail);
				break;
			case 237876098:
				if (query == null) {
					query = new QueryMessage();
				}
				input.b(query);
				break;
			case 266860482:
				if (result == null) {
					result = new PackedIndexes();
				}
				input.b(result);
				break;
			case 274817202:
				if (audio == null) {
					audio = new SearchRequest();
				}
				input.b(audio);
				break;
			case 276421434:
				if (network == null) {
					network = new Utterance();
				}
				input.b(network);
				break;
			case 282815562:
				if (profile == null) {
					profile = new ProfileMessage();
				}
				input.b(profile);
				break;
			case 283034906:
				if (trace == null) {
					trace = new TraceMessage();
				}
				input.b(trace);
				break;
			case 283040978:
				if (token == null) {
					token = new AudioParams();
				}
				input.b(token);
				break;
			case 284562738:
				if (options == null) {
					options = new OptionsMessage();
				}
				input.b(options);
				break;
			case 327529498:
				if (extras == null) {
					extras = new WrappedText();
				}
				input.b(extras);
				break;
			case 360767154:
				if (event == null) {
					event = new TimedMarker();
				}
				input.b(event);
				break;
			case 367851874:
				if (stats == null) {
					stats = new StatsMessage();
				}
				input.b(stats);
				break;
			case 376770338:
				if (version == null) {
					version = new Envelope();
				}
				input.b(version);
				break;
			case 437282578:
				if (model == null) {
					model = new ModelMessage();
				}
				input.b(model);
				break;
			case 463372882:
				if (history == null) {
					history = new ListMessage();
				}
				input.b(history);
				break;
			case 495312194:
				if (encoding == null) {
					encoding = new FlagMessage();
				}
				input.b(encoding);
				break;
			case 501797874:
				if (support == null) {
					support = new BytesMessage();
				}
				input.b(support);
				break;
			// Any other tag goes to j.b; a false result stops parsing and returns this with the
			// fields read so far.
			default:
				if (!j.b(input, wire_type)) {
					return this;
				}
				break;
			}
		}
	}

	/**
	 * Rejects null with NullPointerException before changing anything; any other string, even an
	 * empty one, sets bit 1, so field 1 is then written.
	 */
	public final Request setName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		name = value;
		presentBits |= 1;
		return this;
	}

	/**
	 * Sets bit 2 for either value, so setEnabled(true) makes field 2 written even though true is
	 * already the default.
	 */
	public final Request setEnabled(boolean value) {
		enabled = value;
		presentBits |= 2;
		return this;
	}

	/**
	 * Writes exactly the fields a() counts, under the same tests and in the same order, ascending
	 * from field 1 to field 62724734; exceptions c and UnsupportedEncodingException pass out to
	 * the caller.
	 */
	@Override
	public final void a(b_2 output) throws c, UnsupportedEncodingException {
		if ((presentBits & 1) != 0) {
			output.b(1, name);
		}
		if ((presentBits & 2) != 0) {
			output.a(2, enabled);
		}
		if ((presentBits & 8) != 0) {
			output.a(3, verbose);
		}
		if ((presentBits & 4) != 0) {
			output.a(4, disabled);
		}
		if (info != null) {
			output.b(293000, info);
		}
		if (config != null) {
			output.b(293100, config);
		}
		if (settings != null) {
			output.b(293101, settings);
		}
		if (device != null) {
			output.b(294000, device);
		}
		if (session != null) {
			output.b(294500, session);
		}
		if (header != null) {
			output.b(27301014, header);
		}
		if (client != null) {
			output.b(27423252, client);
		}
		if (context != null) {
			output.b(27800551, context);
		}
		if (location != null) {
			output.b(27801516, location);
		}
		if (detail != null) {
			output.b(27834892, detail);
		}
		if (query != null) {
			output.b(29734512, query);
		}
		if (result != null) {
			output.b(33357560, result);
		}
		if (audio != null) {
			output.b(34352150, audio);
		}
		if (network != null) {
			output.b(34552679, network);
		}
		if (profile != null) {
			output.b(35351945, profile);
		}
		if (trace != null) {
			output.b(35379363, trace);
		}
		if (token != null) {
			output.b(35380122, token);
		}
		if (options != null) {
			output.b(35570342, options);
		}
		if (extras != null) {
			output.b(40941187, extras);
		}
		if (event != null) {
			output.b(45095894, event);
		}
		if (stats != null) {
			output.b(45981484, stats);
		}
		if (version != null) {
			output.b(47096292, version);
		}
		if (model != null) {
			output.b(54660322, model);
		}
		if (history != null) {
			output.b(57921610, history);
		}
		if (encoding != null) {
			output.b(61914024, encoding);
		}
		if (support != null) {
			output.b(62724734, support);
		}
	}

	/**
	 * Returns the stored value regardless of bit 8, so it is false on a new Request.
	 */
	public final boolean isVerbose() {
		return verbose;
	}

	/**
	 * Stores false but still sets bit 4, so field 4 is then written with false rather than left
	 * out.
	 */
	public final Request clearDisabled() {
		disabled = false;
		presentBits |= 4;
		return this;
	}

	/**
	 * Apart from parsing tag 24, the one place verbose changes; it always stores true and sets bit
	 * 8, and nothing here sets it back to false.
	 */
	public final Request markVerbose() {
		verbose = true;
		presentBits |= 8;
		return this;
	}
}
