/*
 * Enumerates the spoken voice command phrases, each bound to a string resource whose text is
 * fetched on demand through a Context, so a label follows that context's resources and locale. A
 * separate fixed array marks seven of the constants as common commands, in an order of its own.
 * Adding a phrase needs both a new constant and a matching string resource, because each constant
 * passes its resource id to the constructor.
 */
package com.google.glass.voice;

import android.content.Context;
import com.google.glass.R;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

public enum VoiceCommandPhrase {
  /**
   * Declared first, ahead of the alphabetical run, so OK_GLASS has ordinal 0 and is the first
   * element returned by values().
   */
  OK_GLASS(R.string.ok_glass),
  /**
   * From here on, constants run in alphabetical order of their name words; for example
   * ADD_A_COMMENT precedes ADD_AN_EVENT because "a" sorts before "an". New entries placed in
   * sequence keep values() in that order.
   */
  ADD_A_CAPTION(R.string.add_a_caption),
  ADD_A_COMMENT(R.string.add_a_comment),
  ADD_A_NOTE(R.string.add_a_note),
  ADD_A_REVIEW(R.string.add_a_review),
  ADD_AN_EVENT(R.string.add_an_event),
  ADD_AN_INGREDIENT(R.string.add_an_ingredient),
  /**
   * ADD_COMMENT and ADD_A_COMMENT are separate constants with separate resources, and the enum
   * does not merge near-duplicate phrases; the same holds for REPLY_ALL and REPLY_TO_ALL, and for
   * UNDO and UNDO_MY_LAST_ACTION.
   */
  ADD_COMMENT(R.string.add_comment),
  ADD_NUTRITIONAL_INFO(R.string.add_nutritional_info),
  ANSWER_CALL(R.string.answer_call),
  ARCHIVE_MESSAGE(R.string.archive_message),
  BIKING(R.string.biking),
  /**
   * Single-word entries such as BISHOP, KING, KNIGHT, PAWN, QUEEN and ROOK sit at their
   * alphabetical places in the run rather than being grouped together.
   */
  BISHOP(R.string.bishop),
  CALCULATE(R.string.calculate),
  CALL_ME_A_CAR(R.string.call_me_a_car),
  CAPTURE_A_PANORAMA(R.string.capture_a_panorama),
  CHANGE_MODE_TO(R.string.change_mode_to),
  CHANGE_NETWORKS(R.string.change_networks),
  CHANGE_THE_VOLUME(R.string.change_the_volume),
  CHECK_ME_IN(R.string.check_me_in),
  CHECK_THIS_OUT(R.string.check_this_out),
  CONTROL_MY_CAR(R.string.control_my_car),
  CONTROL_MY_HOME(R.string.control_my_home),
  CREATE_A_3D_MODEL(R.string.create_a_3d_model),
  DECLINE_CALL(R.string.decline_call),
  DELETE_THIS(R.string.delete_this),
  DRIVING(R.string.driving),
  END_THIS_CALL(R.string.end_this_call),
  EXIT_GAME(R.string.exit_game),
  EXIT_MUSIC(R.string.exit_music),
  EXPLORE_NEARBY(R.string.explore_nearby),
  EXPLORE_THE_STARS(R.string.explore_the_stars),
  EXTEND_VIDEO(R.string.extend_video),
  FIND_A_BIKE(R.string.find_a_bike),
  FIND_A_DENTIST(R.string.find_a_dentist),
  FIND_A_DOCTOR(R.string.find_a_doctor),
  FIND_A_FLIGHT(R.string.find_a_flight),
  FIND_A_HOSPITAL(R.string.find_a_hospital),
  FIND_A_PASSAGE(R.string.find_a_passage),
  FIND_A_PLACE(R.string.find_a_place),
  FIND_A_PLACE_TO_STAY(R.string.find_a_place_to_stay),
  FIND_A_PRODUCT(R.string.find_a_product),
  FIND_A_RECIPE(R.string.find_a_recipe),
  FIND_A_VIDEO(R.string.find_a_video),
  FIND_A_WEBSITE(R.string.find_a_website),
  FIND_REVIEWS(R.string.find_reviews),
  FIND_THE_EXCHANGE_RATE(R.string.find_the_exchange_rate),
  FIND_THE_PRICE(R.string.find_the_price),
  FLIP_A_COIN(R.string.flip_a_coin),
  FORGET_THIS_NETWORK(R.string.forget_this_network),
  GET_DIRECTIONS(R.string.get_directions),
  GIVE_ME_FEEDBACK(R.string.give_me_feedback),
  GO_BACK(R.string.go_back),
  GO_FORWARD(R.string.go_forward),
  GOOGLE(R.string.google),
  HELP_ME_RELAX(R.string.help_me_relax),
  HELP_ME_SIGN_IN(R.string.help_me_sign_in),
  HIDE_ROUTE_OVERVIEW(R.string.hide_route_overview),
  JOIN_A_NETWORK(R.string.join_a_network),
  KEEP_ME_AWAKE(R.string.keep_me_awake),
  KING(R.string.king),
  KNIGHT(R.string.knight),
  LEARN_A_SONG(R.string.learn_a_song),
  LEARN_AN_INSTRUMENT(R.string.learn_an_instrument),
  LISTEN(R.string.listen),
  LOCATE_A_SATELLITE(R.string.locate_a_satellite),
  LOG_A_MEAL(R.string.log_a_meal),
  LOOK_UP_THE_DEFINITION(R.string.look_up_the_definition),
  MAGNIFY_THIS(R.string.magnify_this),
  MAKE_A_CALL(R.string.make_a_call),
  MAKE_A_REQUEST(R.string.make_a_request),
  MAKE_A_RESERVATION(R.string.make_a_reservation),
  MAKE_A_VIDEO_CALL(R.string.make_a_video_call),
  MAKE_A_VIGNETTE(R.string.make_a_vignette),
  MUTE_MY_MICROPHONE(R.string.mute_my_microphone),
  NEXT_TRACK(R.string.next_track),
  PAUSE_MUSIC(R.string.pause_music),
  PAUSE_VIDEO(R.string.pause_video),
  PAWN(R.string.pawn),
  PICK_A_CARD(R.string.pick_a_card),
  PLAY_A_GAME(R.string.play_a_game),
  PLAY_MUSIC(R.string.play_music),
  PLAY_THIS_LEVEL(R.string.play_this_level),
  PLAY_VIDEO(R.string.play_video),
  POST_A_QUESTION(R.string.post_a_question),
  POST_AN_UPDATE(R.string.post_an_update),
  POST_TO(R.string.post_to),
  PREVIOUS_TRACK(R.string.previous_track),
  QUEEN(R.string.queen),
  READ_ALOUD(R.string.read_aloud),
  RECOGNIZE_THIS(R.string.recognize_this),
  RECOGNIZE_THIS_SONG(R.string.recognize_this_song),
  RECORD_A_RECIPE(R.string.record_a_recipe),
  RECORD_A_VIDEO(R.string.record_a_video),
  RECORD_MY_SCORE(R.string.record_my_score),
  REMEMBER_THIS(R.string.remember_this),
  REMEMBER_WHERE_I_AM(R.string.remember_where_i_am),
  REMIND_ME(R.string.remind_me),
  REPLY(R.string.reply),
  REPLY_ALL(R.string.reply_all),
  REPLY_TO_ALL(R.string.reply_to_all),
  REPLY_TO_SENDER(R.string.reply_to_sender),
  RESUME_MY_BIKE_RIDE(R.string.resume_my_bike_ride),
  RESUME_MY_RUN(R.string.resume_my_run),
  ROLL_THE_DICE(R.string.roll_the_dice),
  ROOK(R.string.rook),
  SCAN_A_PRODUCT(R.string.scan_a_product),
  SEE_MORE(R.string.see_more),
  SELECT_THIS_LINK(R.string.select_this_link),
  SEND_A_MESSAGE(R.string.send_a_message),
  SEND_MONEY(R.string.send_money),
  SEND_THIS_TO(R.string.send_this_to),
  SHARE_MY_LOCATION(R.string.share_my_location),
  SHARE_THIS_WITH(R.string.share_this_with),
  SHOW_A_COMPASS(R.string.show_a_compass),
  SHOW_DIRECTIONS(R.string.show_directions),
  SHOW_HAZARDS(R.string.show_hazards),
  SHOW_INGREDIENTS(R.string.show_ingredients),
  SHOW_INSTRUCTIONS(R.string.show_instructions),
  SHOW_ME_A_DEMO(R.string.show_me_a_demo),
  SHOW_ME_ANALYTICS(R.string.show_me_analytics),
  SHOW_ME_MY_ACCOUNT(R.string.show_me_my_account),
  SHOW_ME_MY_SPEED(R.string.show_me_my_speed),
  SHOW_ME_THE_NEWS(R.string.show_me_the_news),
  SHOW_ME_THE_WEATHER(R.string.show_me_the_weather),
  SHOW_ME_TRANSIT_TIMES(R.string.show_me_transit_times),
  SHOW_MY_PICTURES(R.string.show_my_pictures),
  SHOW_MY_VIDEOS(R.string.show_my_videos),
  SHOW_NUTRITIONAL_INFO(R.string.show_nutritional_info),
  SHOW_OPTIONS(R.string.show_options),
  SHOW_RESULTS(R.string.show_results),
  SHOW_ROUTE_OVERVIEW(R.string.show_route_overview),
  SHOW_SONG_LYRICS(R.string.show_song_lyrics),
  SHOW_THE_VIEWFINDER(R.string.show_the_viewfinder),
  STAR_MESSAGE(R.string.star_message),
  START_A_BIKE_RIDE(R.string.start_a_bike_ride),
  START_A_FLIGHT(R.string.start_a_flight),
  START_A_RADIO_STATION(R.string.start_a_radio_station),
  START_A_ROUND_OF_GOLF(R.string.start_a_round_of_golf),
  START_A_RUN(R.string.start_a_run),
  START_A_STOPWATCH(R.string.start_a_stopwatch),
  START_A_TIMER(R.string.start_a_timer),
  START_A_WORKOUT(R.string.start_a_workout),
  START_BROADCASTING(R.string.start_broadcasting),
  START_COACHING(R.string.start_coaching),
  START_IMAGING(R.string.start_imaging),
  START_PRESENTING(R.string.start_presenting),
  STOP_DIRECTIONS(R.string.stop_directions),
  STOP_MUSIC(R.string.stop_music),
  STOP_MY_BIKE_RIDE(R.string.stop_my_bike_ride),
  STOP_MY_RUN(R.string.stop_my_run),
  STOP_RECORDING(R.string.stop_recording),
  TAKE_A_NOTE(R.string.take_a_note),
  TAKE_A_PICTURE(R.string.take_a_picture),
  TEACH_ME_ABOUT(R.string.teach_me_about),
  TRANSIT(R.string.transit),
  TRANSLATE_THIS(R.string.translate_this),
  TUNE_AN_INSTRUMENT(R.string.tune_an_instrument),
  TURN_OFF_THE_FLASHLIGHT(R.string.turn_off_the_flashlight),
  TURN_ON_THE_FLASHLIGHT(R.string.turn_on_the_flashlight),
  TURN_THE_SOUND_OFF(R.string.turn_the_sound_off),
  TURN_THE_SOUND_ON(R.string.turn_the_sound_on),
  UNDO(R.string.undo),
  UNDO_MY_LAST_ACTION(R.string.undo_my_last_action),
  VIEW_WEBSITE(R.string.view_website),
  WALKING(R.string.walking),
  /**
   * The semicolon ends the constant list; the fields, array and constructor below it are shared by
   * every constant.
   */
  WATCH_MY_SWING(R.string.watch_my_swing);

  private static final Logger logger = LoggerFactory.getLogger();

  /**
   * Resource id of the phrase text, set once by the constructor. Only getLabel reads it, so the
   * enum stores an id and never a resolved string.
   */
  private int stringResId;

  /**
   * Seven constants picked from the list, starting with GOOGLE rather than following declaration
   * order; callers iterating it get exactly this order, and one array instance serves all of them.
   */
  public static final VoiceCommandPhrase[] COMMON_COMMANDS = new VoiceCommandPhrase[] {
      GOOGLE,
      TAKE_A_PICTURE,
      RECORD_A_VIDEO,
      GET_DIRECTIONS,
      SEND_A_MESSAGE,
      MAKE_A_CALL,
      MAKE_A_VIDEO_CALL,
  };

  /**
   * Enum constructors are implicitly private; each constant above calls this with its own R.string
   * id.
   */
  private VoiceCommandPhrase(int stringResId) {
    this.stringResId = stringResId;
  }

  /**
   * Resolves the resource through the given context on every call, with no caching; for example,
   * OK_GLASS.getLabel(context) returns whatever text that context's resources hold for
   * R.string.ok_glass in its current locale.
   */
  public final String getLabel(Context context) {
    return context.getString(this.stringResId);
  }
}
