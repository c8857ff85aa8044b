/*
 * Converts a GPX track file into a TCX activity document in a single streaming pass. A pull parser
 * walks the input while a serializer writes the output, so elements come out in reading order and
 * nothing is buffered. Values read inside each trkpt are held in local variables until its end
 * tag. There the point is written as a Trackpoint, and the running distance, elapsed time and
 * heart-rate totals are updated. After the input ends, the lap totals are written and every open
 * element is closed, giving one Activity with at most one Lap and one Track.
 */
package com.valtaria.trackers.conversores;

import android.util.Xml;

import com.valtaria.utils.CalendarUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class GpxToTcx {

	/**
	 * Shared formatter for every timestamp written. It is pinned to UTC so that the literal 'Z'
	 * suffix matches the instant; for example, 10:00 at UTC+2 is written as 08:00:00.000Z.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	static {
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	/**
	 * Reads the whole of inputGpxFile and overwrites outputTcxFile. calories is copied unchanged
	 * into the Calories element. Any parse, number or I/O failure propagates to the caller as an
	 * exception.
	 */
	public void generateTcx(File inputGpxFile, File outputTcxFile, int calories) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
        FileInputStream fis = new FileInputStream(inputGpxFile);
        parser.setInput(fis, null);

        XmlSerializer serializer = Xml.newSerializer();
		FileWriter writer = new FileWriter(outputTcxFile, false);
		serializer.setOutput(writer);

		serializer.startDocument("UTF-8", false);
		serializer.startTag("", "TrainingCenterDatabase");
		serializer.attribute("", "xsi:schemaLocation", "http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2 http://www.garmin.com/xmlschemas/TrainingCenterDatabasev2.xsd");
		serializer.attribute("", "xmlns:ns5", "http://www.garmin.com/xmlschemas/ActivityGoals/v1");
		serializer.attribute("", "xmlns:ns3", "http://www.garmin.com/xmlschemas/ActivityExtension/v2");
		serializer.attribute("", "xmlns:ns2", "http://www.garmin.com/xmlschemas/UserProfile/v2");
		serializer.attribute("", "xmlns", "http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2");
		serializer.attribute("", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		serializer.attribute("", "xmlns:ns4", "http://www.garmin.com/xmlschemas/ProfileExtension/v1");
		serializer.startTag("", "Activities");
		serializer.startTag("", "Activity");
		serializer.attribute("", "Sport", "Running");//TODO: Que no esté fijo
		
		// The per-point values (lat, lon, elevation, heartRate, gpxTime) are captured between a
		// trkpt start tag and its end tag, then cleared. The last* values and the totals persist
		// across points.
		double totalDistance = 0;
		long totalTimeMillis = 0;
		Double lat = null;
		Double lon = null;
        Double lastLat = null;
        Double lastLon = null;
        Double elevation = null;
        String heartRate = null;
        String gpxTime = null;
        Calendar start = null;
        Calendar time = null;
        Calendar lastTime = null;
        // avgHr holds the running sum of readings until it is divided by hrCount at the end.
        // Because hrCount is a double, that division is floating point.
        double hr, maxHr = 0, avgHr = 0, hrCount = 0;
        // Set on a trkpt start tag and cleared at its end, so time, ele and hr are captured only
        // inside a point. A time element elsewhere, such as in metadata, is ignored.
        boolean isInTrackPoint = false;

        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();

                    if (tagName.equals("trkpt")) {
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            if (parser.getAttributeName(i).equals("lat")) {
                                // A missing lat or lon attribute leaves that coordinate null, and
                                // the point is skipped at its end tag. A non-numeric value throws
                                // NumberFormatException.
                                lat = Double.valueOf(parser.getAttributeValue(i));
                            } else if (parser.getAttributeName(i).equals("lon")) {
                                lon = Double.valueOf(parser.getAttributeValue(i));
                            }
                        }
                        isInTrackPoint = true;
                    } else if (tagName.equals("time") && isInTrackPoint) {
                        // nextText returns the element's text and leaves the parser on its end
                        // tag, so the next() call at the bottom of the loop moves past it.
                        gpxTime = parser.nextText();
                    } else if (tagName.equals("ele") && isInTrackPoint) {
                        elevation = Double.valueOf(parser.nextText());
                    } else if (tagName.equals("hr") && isInTrackPoint) {
                        heartRate = parser.nextText();
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (parser.getName().equals("trkpt")) {
                    	// Id, Lap and Track are opened lazily on the first point with coordinates,
                    	// so a file with no such point produces none of them.
                    	if(lat != null && lon != null) {
                    		// The first valid point supplies the activity Id and the lap start. If
                    		// that point has no time, the current moment minus one day is used
                    		// instead.
                    		if(start == null) {
                                start =  Calendar.getInstance();
                                if(gpxTime == null) {
                                    start.add(Calendar.DATE, -1);
                                } else {
                                	start =  CalendarUtils.getCalendarValue(gpxTime);
                                }
                    			serializer.startTag("", "Id");
                    	        serializer.text(sdf.format(start.getTime()));
                    			serializer.endTag("", "Id");

                    			serializer.startTag("", "Lap");
                    	        serializer.attribute("", "StartTime", sdf.format(start.getTime()));
                    			serializer.startTag("", "Intensity");
                    	        serializer.text("Active");
                    			serializer.endTag("", "Intensity");
                    			serializer.startTag("", "TriggerMethod");
                    	        serializer.text("Manual");
                    			serializer.endTag("", "TriggerMethod");
                    			serializer.startTag("", "Track");
                    		}
                            if (gpxTime != null) {
                                // time is overwritten only when the point has a time, so otherwise
                                // it keeps the previous point's value.
                                time = CalendarUtils.getCalendarValue(gpxTime);
                            }

                            if (lastLat != null && lastLon != null) {
                                // Repeated identical coordinates add neither distance nor elapsed
                                // time. The interval spent between them is therefore not counted,
                                // although lastTime still advances below.
                                if (!lon.equals(lastLon) || !lat.equals(lastLat)) {
                                    double dLat = Math.toRadians(lat - lastLat);
                                    double dLon = Math.toRadians(lon - lastLon);

                                    // Haversine great-circle distance: a is the squared half-chord
                                    // and c is the angular distance in radians. For example, a
                                    // move of 0.001 degrees of latitude gives dLat ≈ 1.745e-5 and
                                    // c ≈ 1.745e-5, so the step is about 6372010 × 1.745e-5 ≈
                                    // 111.2 m.
                                    double a = (Math.sin(dLat / 2) * Math.sin(dLat / 2)) +
                                            (Math.cos(Math.toRadians(lastLat)) * Math.cos(Math.toRadians(lat))
                                                    * Math.sin(dLon / 2) * Math.sin(dLon / 2));
                                    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

                                    double earthR = 6372010;
                                    totalDistance += earthR * c;

                                    // Time is added only when this point has a time and some
                                    // earlier point has already set lastTime.
                                    if (gpxTime != null && lastTime != null) {
                                        totalTimeMillis += time.getTimeInMillis() - lastTime.getTimeInMillis();
                                    }
                                }
                            }

                            // Write Trackpoint
                    		serializer.startTag("", "Trackpoint");
                            if (gpxTime != null) {
                                // Time
                    			serializer.startTag("", "Time");
                    	        serializer.text(sdf.format(new Date(time.getTimeInMillis())));
                    			serializer.endTag("", "Time");
                            }

                            // Position
                			serializer.startTag("", "Position");

                			serializer.startTag("", "LatitudeDegrees");
	                        serializer.text(String.valueOf(lat));
	            			serializer.endTag("", "LatitudeDegrees");
	            			
	            			serializer.startTag("", "LongitudeDegrees");
	                        serializer.text(String.valueOf(lon));
	            			serializer.endTag("", "LongitudeDegrees");
	            			
                			serializer.endTag("", "Position");

                            if(elevation != null) {
                    			serializer.startTag("", "AltitudeMeters");
                    	        serializer.text(String.valueOf(elevation));
                    			serializer.endTag("", "AltitudeMeters");
                            }

                    		// This is the cumulative distance in metres from the first point, not
                    		// the length of the latest step.
                    		serializer.startTag("", "DistanceMeters");
                	        serializer.text(String.valueOf(totalDistance));
                			serializer.endTag("", "DistanceMeters");

                            if (heartRate != null) {
                    			serializer.startTag("", "HeartRateBpm");
                    			serializer.startTag("", "Value");
                    	        serializer.text(heartRate);
                    			serializer.endTag("", "Value");
                    			serializer.endTag("", "HeartRateBpm");
                    	        // The reading is parsed after it has been written as text. A
                    	        // non-numeric value throws NumberFormatException out of the
                    	        // method.
                    	        hr = Double.parseDouble(heartRate);
                    			avgHr += hr;
                    			hrCount++;
                                if (hr > maxHr) {
                                    maxHr = hr;
                                }
                            }

                			serializer.endTag("", "Trackpoint");

                			lastTime = time;
                    		lastLat = lat;
                            lastLon = lon;
                    	}

                        // Cleared for every trkpt, valid or not, so these values never carry over
                        // into the next point.
                        heartRate = null;
                        lat = null;
                        lon = null;
                        isInTrackPoint = false;
                        gpxTime = null;
                        elevation = null;
                    }
                    break;
            }

            eventType = parser.next();
        }
        
		// Integer division truncates to whole seconds; for example, 12,345 ms becomes 12.
		totalTimeMillis = (totalTimeMillis / 1000);

        // Track closes before the totals because the totals are its siblings inside Lap. If no
        // point had coordinates, neither Track nor Lap was opened, and the totals land directly
        // inside Activity.
        if (start != null) {
            serializer.endTag("", "Track");
        }

        serializer.startTag("", "TotalTimeSeconds");
        serializer.text(String.valueOf(totalTimeMillis));
		serializer.endTag("", "TotalTimeSeconds");
		
		serializer.startTag("", "DistanceMeters");
        serializer.text(String.valueOf(totalDistance));
		serializer.endTag("", "DistanceMeters");
		
		serializer.startTag("", "Calories");
        serializer.text(String.valueOf(calories));
		serializer.endTag("", "Calories");
		
		if(hrCount > 0) {
        	serializer.startTag("", "AverageHeartRateBpm");
			serializer.startTag("", "Value");
	        // Rounded to the nearest integer. For example, readings of 150 and 151 sum to 301, and
	        // 301 / 2 = 150.5 rounds to 151.
	        serializer.text(String.valueOf(Math.round(avgHr/hrCount)));
			serializer.endTag("", "Value");
			serializer.endTag("", "AverageHeartRateBpm");
        
        	serializer.startTag("", "MaximumHeartRateBpm");
			serializer.startTag("", "Value");
	        serializer.text(String.valueOf(Math.round(maxHr)));
			serializer.endTag("", "Value");
			serializer.endTag("", "MaximumHeartRateBpm");
		}
		
		if (start != null) {
			serializer.endTag("", "Lap");
		}
		serializer.endTag("", "Activity");
		serializer.endTag("", "Activities");
		serializer.endTag("", "TrainingCenterDatabase");
		serializer.endDocument();

        writer.close();
        fis.close();
    }
}
