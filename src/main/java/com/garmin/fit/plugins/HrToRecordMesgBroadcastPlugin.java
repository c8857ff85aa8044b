/*
 * Merges heart-rate samples from HR messages into the record messages of an activity.
 * onIncomingMesg sees each message as it arrives: it notes whether the file is an activity, takes
 * the session start time as the start of the first record's time window, and remembers the list
 * position of the first HR message. onBroadcast then walks the full list and, for each record,
 * scans HR samples from a saved cursor, rebuilds each sample's time from the latest anchor, and
 * averages the filtered bpm of samples inside that record's window into its heart rate. The cursor
 * and window start carry over from record to record, so each record resumes where the previous one
 * stopped.
 */
package com.garmin.fit.plugins;

import com.garmin.fit.DateTime;
import com.garmin.fit.File;
import com.garmin.fit.FileIdMesg;
import com.garmin.fit.FitRuntimeException;
import com.garmin.fit.HrMesg;
import com.garmin.fit.Mesg;
import com.garmin.fit.MesgBroadcastPlugin;
import com.garmin.fit.MesgNum;
import com.garmin.fit.RecordMesg;
import com.garmin.fit.SessionMesg;

import java.util.List;

/**
 * Plugin used to merge HR data into the record messages.
 */
public class HrToRecordMesgBroadcastPlugin implements MesgBroadcastPlugin {

    private static final int INVALID_INDEX = -1;

    /**
     * Exclusive lower bound of the current record's time window; set from the session start time,
     * then moved to each finished record's timestamp.
     */
    private DateTime record_range_start_time = new DateTime(0);
    /**
     * Cursor into the broadcast list: the HR message where the next record's scan begins, together
     * with the sample index inside it on the next line.
     */
    private int hr_start_index = INVALID_INDEX;
    private int hr_start_sub_index = INVALID_INDEX;

    private boolean isActivityFile = false;

    /**
     * Position of the next incoming message, used as a list index in onBroadcast, so the broadcast
     * list must hold the messages in the order they were received.
     */
    private int mesg_count = 0;

    @Override
    public void onIncomingMesg(Mesg in_mesg) {
      switch (in_mesg.getNum()) {
      case MesgNum.FILE_ID:
        FileIdMesg fileIdMesg = new FileIdMesg(in_mesg);
        if (fileIdMesg.getType() == com.garmin.fit.File.ACTIVITY) {
          this.isActivityFile = true;
        }
        break;
      case MesgNum.SESSION:
        SessionMesg sessionMesg = new SessionMesg(in_mesg);
        // Each SESSION message overwrites the value, so the last one received sets the first
        // window start.
        record_range_start_time = new DateTime(sessionMesg.getStartTime());
        break;
      case MesgNum.HR:
        // Only the first HR message seen sets the cursor; later ones are reached by scanning
        // forward from it.
        if (hr_start_index == INVALID_INDEX) {
          hr_start_index = mesg_count;
          hr_start_sub_index = 0;
        }
        break;
      default:
        break;
      }
      mesg_count += 1;
    }
  
    @Override
    public void onBroadcast(List<Mesg> mesgs) {
      // Nothing is merged unless a FILE_ID of activity type and at least one HR message came in.
      if (!this.isActivityFile) {
        return;
      }
      if (hr_start_index == INVALID_INDEX) {
        return;
      }

      // Anchor state lives outside the record loop, so a scan that resumes on an HR message
      // without a timestamp still uses the anchor found for an earlier record.
      Float anchor_timestamp = (float) 0;
      DateTime anchor_time = new DateTime(0);
      DateTime prev_hr_point_time = new DateTime(0);
        
      boolean first_anchor = false;

      // Kept across records so a record with no samples of its own can reuse the previous average.
      short avg_bpm = 0;

      // First loop through list of messages
      for (int i = 0; i < mesgs.size(); i++) {
        Mesg mesg = mesgs.get(i);

        switch (mesg.getNum()) {
        case MesgNum.RECORD:
          RecordMesg recordMesg = new RecordMesg(mesg);
          DateTime record_end_time = new DateTime(recordMesg.getTimestamp());      
          boolean record_done = false;
          int loop_start_i = hr_start_index;
          int loop_start_j = hr_start_sub_index;

          long bpm_accumulator = 0;
          long bpm_counter = 0;

          while (true) {
            // If the HR samples run out before one passes the record's end, the record gets no
            // heart rate and the cursor stays put for the next record.
            if (loop_start_i >= mesgs.size()) {
              break;
            }

            Mesg loop_mesg = mesgs.get(loop_start_i);

            switch (loop_mesg.getNum()) {
            case MesgNum.HR:
              HrMesg hrMesg = new HrMesg(loop_mesg);

              if (hrMesg.getTimestamp() != null) {
                // An HR message with a timestamp is an anchor: its time plus fractional part,
                // paired with its single event_timestamp, is the reference for the samples that
                // follow.
                anchor_time = new DateTime(hrMesg.getTimestamp());

                if (hrMesg.getFractionalTimestamp() != null) {
                  anchor_time.add(hrMesg.getFractionalTimestamp().floatValue());
                }

                // If no valid event_timestamp
                if (hrMesg.getNumEventTimestamp() != 1) {
                  throw new FitRuntimeException("FIT HrToRecordMesgBroadcastPlugin Error: Anchor HR mesg must have 1 event_timestamp");
                }

                anchor_timestamp = hrMesg.getEventTimestamp(0);
                first_anchor = true;
              }

              if (!first_anchor) {
                throw new FitRuntimeException("FIT HrToRecordMesgBroadcastPlugin Error: No anchor timestamp received in a HR mesg before diff HR mesgs");
              }

              // Each event_timestamp needs a matching filtered_bpm at the same index.
              if (hrMesg.getNumEventTimestamp() != hrMesg.getNumFilteredBpm()) {
                throw new FitRuntimeException("FIT HrToRecordMesgBroadcastPlugin Error: HR mesg with mismatching event timestamp and filtered bpm");
              }
              
              // loop_start_j is only nonzero for the first message of a resumed scan.
              for (int j = loop_start_j; j < hrMesg.getNumEventTimestamp(); j++) {
                
                // Sample time is anchor time plus the event_timestamp delta, e.g. anchor_timestamp
                // 100.0 and event 101.5 give anchor time + 1.5 s.
                DateTime hr_point_time = new DateTime(anchor_time);
                                
                Float event_timestamp = hrMesg.getEventTimestamp(j);

                // Make sure to check if anchor_timestamp is bigger than event_timestamp
                if (event_timestamp < anchor_timestamp) {                    
                  // A backward jump larger than 2097152 counts as a wrap: anchor 4194300 and event
                  // 5 give 5 + 4194304 = 4194309, a delta of 9.
                  if (anchor_timestamp - event_timestamp > 2097152f) {
                    // handle rollover of the event timestamp
                    event_timestamp += 4194304f;
                  }
                  else {
                    throw new FitRuntimeException("FIT HrToRecordMesgBroadcastPlugin Error: Anchor event_timestamp is greater than subsequent event_timestamp. This does not allow for correct delta calculation.");
                  }
                }
   
                hr_point_time.add(event_timestamp - anchor_timestamp);

                // HR points inside the record's time range are accumulated for its average
                if (hr_point_time.compareTo(record_range_start_time) > 0 &&
                    hr_point_time.compareTo(record_end_time) <= 0) {
                  // Add to accumulator
                  bpm_accumulator += hrMesg.getFilteredBpm(j);
                  bpm_counter += 1;
                  // Remembers the last in-window sample for the no-sample case below.
                  prev_hr_point_time = new DateTime(hr_point_time);
                }
                // The HR point is past the end of this record, so the record is done
                else if (hr_point_time.compareTo(record_end_time) > 0) {  

                  // The cursor stops at the first sample past this record, so the next record
                  // starts its scan with that sample.
                  hr_start_index = loop_start_i;
                  hr_start_sub_index = j;

                  // Using a float to capture some needed precision    
                  if (bpm_counter > 0) {
                    // E.g. 455 bpm over 3 samples gives 151.67, which rounds to 152.
                    avg_bpm = (short) Math.round(bpm_accumulator / (float) bpm_counter);
                    recordMesg.setHeartRate((short) avg_bpm);
                    mesgs.set(i, recordMesg);
                  }
                  else if (record_range_start_time.compareTo(prev_hr_point_time) > 0) {
                    // No HR points in this record: reuse the last average if the last point is recent
                    final long timestamp_offset = record_range_start_time.getTimestamp() - prev_hr_point_time.getTimestamp();

                    // Offset is in whole seconds; under 5 the record takes avg_bpm from the last
                    // record that had samples.
                    if (timestamp_offset < 5) {
                      recordMesg.setHeartRate((short) avg_bpm);
                      mesgs.set(i, recordMesg);
                    }
                  }

                  // The window moves forward whether or not a heart rate was written.
                  record_range_start_time = new DateTime(record_end_time);
                  bpm_counter = 0;
                  bpm_accumulator = 0;
                  record_done = true;

                  break;
                }                
              }
              break;              
            default:
              break;
            }

            if (record_done) {
              break;
            }

            loop_start_i += 1;
            // Messages after the first start at their first sample.
            loop_start_j = 0;
          }
          break;
        default:
          break;
        }
      }
    }
  }
