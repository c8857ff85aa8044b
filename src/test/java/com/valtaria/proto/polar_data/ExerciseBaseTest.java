package com.valtaria.proto.polar_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valtaria.proto.Structures;
import com.valtaria.proto.Types;

import org.junit.Test;

public class ExerciseBaseTest {

    /**
     * The start, duration and sport of an exercise come back from its bytes as they were written,
     * and bytes whose start lacks a required part (the time) are refused.
     */
    @Test
    public void leeLosBytesYRechazaUnInicioIncompleto() throws Exception {
        Types.PbLocalDateTime inicio = Types.PbLocalDateTime.newBuilder()
                .setDate(Types.PbDate.newBuilder().setYear(2024).setMonth(3).setDay(31).build())
                .setTime(Types.PbTime.newBuilder().setHour(7).setMinute(5).setSeconds(9).setMillis(250).build())
                .setOBSOLETETrusted(true).setTimeZoneOffset(-300).build();
        ExerciseBase.PbExerciseBase base = ExerciseBase.PbExerciseBase.newBuilder().setStart(inicio)
                .setDuration(Types.PbDuration.newBuilder().setHours(1).setMinutes(2).setSeconds(5).build())
                .setSport(Structures.PbSportIdentifier.newBuilder().setValue(2).build())
                .setDistance(10500f).setCalories(640).build();

        ExerciseBase.PbExerciseBase leida = ExerciseBase.PbExerciseBase.parseFrom(base.toByteArray());
        assertEquals(base, leida);
        assertEquals(31, leida.getStart().getDate().getDay());
        assertEquals(250, leida.getStart().getTime().getMillis());
        assertEquals(-300, leida.getStart().getTimeZoneOffset());
        assertEquals(5, leida.getDuration().getSeconds());
        assertEquals(2L, leida.getSport().getValue());

        Types.PbLocalDateTime sinHora = inicio.toBuilder().clearTime().buildPartial();
        byte[] incompleta = base.toBuilder().setStart(sinHora).buildPartial().toByteArray();
        try {
            ExerciseBase.PbExerciseBase.parseFrom(incompleta);
            fail("A start without its time must be refused");
        } catch (InvalidProtocolBufferException e) {
            // expected: start.time is required
        }
    }
}
