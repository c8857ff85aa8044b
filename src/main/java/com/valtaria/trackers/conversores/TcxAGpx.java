package com.valtaria.trackers.conversores;

import android.util.Xml;

import com.valtaria.utils.CalendarUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Converts a TCX file into a GPX 1.1 track, streaming points from parser to serializer. Heart
 * rate and cadence go into Garmin's TrackPointExtension, where GpxToTcx and
 * ActividadUtils read them back by the local name hr.
 */
public class TcxAGpx {

	/**
	 * GPX times are UTC; milliseconds are kept so a round trip through GpxToTcx keeps each time.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	static {
		// The formatter is one shared static instance, and SimpleDateFormat keeps state while
		// formatting, so conversions must not run on several threads at once.
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	/**
	 * Every lap and track of the TCX goes into one trkseg. Trackpoints without a position are left
	 * out, because a GPX trkpt requires lat and lon.
	 */
	public void generateGpx(File inputTcxFile, File outputGpxFile) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		FileInputStream fis = new FileInputStream(inputTcxFile);
		// A null encoding lets the parser take it from the XML declaration.
		parser.setInput(fis, null);

		XmlSerializer serializer = Xml.newSerializer();
		// With false the output file is overwritten, never appended to.
		FileWriter writer = new FileWriter(outputGpxFile, false);
		serializer.setOutput(writer);

		serializer.startDocument("UTF-8", false);
		serializer.startTag("", "gpx");
		serializer.attribute("", "version", "1.1");
		serializer.attribute("", "creator", "Valtaria");
		serializer.attribute("", "xmlns", "http://www.topografix.com/GPX/1/1");
		serializer.attribute("", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		serializer.attribute("", "xmlns:gpxtpx", "http://www.garmin.com/xmlschemas/TrackPointExtension/v1");
		serializer.attribute("", "xsi:schemaLocation", "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd " +
				"http://www.garmin.com/xmlschemas/TrackPointExtension/v1 http://www.garmin.com/xmlschemas/TrackPointExtensionv1.xsd");

		String deporte = null;
		String id = null;
		boolean trackAbierto = false;
		boolean isInTrackPoint = false;
		boolean isInHeartRate = false;
		String tcxTime = null;
		Double lat = null;
		Double lon = null;
		Double elevation = null;
		Double heartRate = null;
		Double cadence = null;

		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();

					// Only the first Activity's sport and the first Id are kept; points of later
					// activities go into the same track.
					if (tagName.equals("Activity") && deporte == null) {
						deporte = parser.getAttributeValue(null, "Sport");
					} else if (tagName.equals("Id") && id == null) {
						id = parser.nextText().trim();
					} else if (tagName.equals("Lap") && !trackAbierto) {
						// The header holds the start, so it is written at the first lap, before any
						// point.
						abrirTrack(serializer, parser.getAttributeValue(null, "StartTime"), deporte);
						trackAbierto = true;
					} else if (tagName.equals("Trackpoint")) {
						if (!trackAbierto) {
							// Points outside any Lap fall back on the activity Id as the start
							// time.
							abrirTrack(serializer, id, deporte);
							trackAbierto = true;
						}
						isInTrackPoint = true;
					} else if (isInTrackPoint) {
						// nextText consumes the element whole, so its end tag never reaches the
						// END_TAG branch.
						if (tagName.equals("Time")) {
							tcxTime = parser.nextText().trim();
						} else if (tagName.equals("LatitudeDegrees")) {
							// Double.valueOf throws on a malformed number, and the exception ends
							// the whole conversion.
							lat = Double.valueOf(parser.nextText().trim());
						} else if (tagName.equals("LongitudeDegrees")) {
							lon = Double.valueOf(parser.nextText().trim());
						} else if (tagName.equals("AltitudeMeters")) {
							elevation = Double.valueOf(parser.nextText().trim());
						} else if (tagName.equals("HeartRateBpm")) {
							isInHeartRate = true;
						} else if (tagName.equals("Value") && isInHeartRate) {
							heartRate = Double.valueOf(parser.nextText().trim());
						} else if (tagName.equals("Cadence") || tagName.equals("RunCadence")) {
							// Bike cadence and the running cadence of the TPX extension share the
							// GPX cad element, as in TcxAOtroGenerico.
							cadence = Double.valueOf(parser.nextText().trim());
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if (parser.getName().equals("HeartRateBpm")) {
						isInHeartRate = false;
					} else if (parser.getName().equals("Trackpoint")) {
						// A point without both coordinates is dropped, but its values are still
						// cleared below.
						if (lat != null && lon != null) {
							serializer.startTag("", "trkpt");
							// Plain decimals: xsd:decimal has no exponent, which String.valueOf
							// would give for values under 0.001.
							serializer.attribute("", "lat", BigDecimal.valueOf(lat).toPlainString());
							serializer.attribute("", "lon", BigDecimal.valueOf(lon).toPlainString());
							if (elevation != null) {
								serializer.startTag("", "ele");
								serializer.text(BigDecimal.valueOf(elevation).toPlainString());
								serializer.endTag("", "ele");
							}
							if (tcxTime != null) {
								serializer.startTag("", "time");
								// The TCX time is rewritten in UTC through sdf.
								serializer.text(sdf.format(CalendarUtils.getCalendarValue(tcxTime).getTime()));
								serializer.endTag("", "time");
							}
							if (heartRate != null || cadence != null) {
								serializer.startTag("", "extensions");
								serializer.startTag("", "gpxtpx:TrackPointExtension");
								// The extension takes whole numbers for both.
								if (heartRate != null) {
									serializer.startTag("", "gpxtpx:hr");
									// Rounded to a whole number, e.g. 142.6 gives 143.
									serializer.text(String.valueOf(Math.round(heartRate)));
									serializer.endTag("", "gpxtpx:hr");
								}
								if (cadence != null) {
									serializer.startTag("", "gpxtpx:cad");
									serializer.text(String.valueOf(Math.round(cadence)));
									serializer.endTag("", "gpxtpx:cad");
								}
								serializer.endTag("", "gpxtpx:TrackPointExtension");
								serializer.endTag("", "extensions");
							}
							serializer.endTag("", "trkpt");
						}

						// Per-point state is cleared on every Trackpoint end so values from one
						// point never leak into the next.
						tcxTime = null;
						lat = null;
						lon = null;
						elevation = null;
						heartRate = null;
						cadence = null;
						isInTrackPoint = false;
						isInHeartRate = false;
					}
					break;
			}

			eventType = parser.next();
		}

		// A TCX without laps or points still gives a valid, empty track.
		if (!trackAbierto) {
			// abrirTrack runs once per conversion, guarded by trackAbierto, so the file has
			// exactly one metadata, one trk and one trkseg, as these end tags expect.
			abrirTrack(serializer, id, deporte);
		}
		serializer.endTag("", "trkseg");
		serializer.endTag("", "trk");
		serializer.endTag("", "gpx");
		serializer.endDocument();

		// The writer is closed after endDocument so the whole document reaches the file.
		writer.close();
		fis.close();
	}

	/**
	 * Writes the metadata with the start time (ActividadUtils falls back on it when no point has a
	 * time) and opens the track, typed with the TCX sport.
	 */
	private void abrirTrack(XmlSerializer serializer, String inicio, String deporte) throws Exception {
		// GPX requires metadata before trk, so it is written here, in front of the track.
		serializer.startTag("", "metadata");
		if (inicio != null && !inicio.isEmpty()) {
			Calendar fechaInicio = CalendarUtils.getCalendarValue(inicio);
			serializer.startTag("", "time");
			serializer.text(sdf.format(fechaInicio.getTime()));
			serializer.endTag("", "time");
		}
		serializer.endTag("", "metadata");

		serializer.startTag("", "trk");
		// Without a sport the type element is left out.
		if (deporte != null) {
			serializer.startTag("", "type");
			serializer.text(deporte);
			serializer.endTag("", "type");
		}
		serializer.startTag("", "trkseg");
	}
}
