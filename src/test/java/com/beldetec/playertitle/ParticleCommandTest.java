/*
 * Exercises adding and deleting title particles through /plt particle, then reads the
 * title_particle table back.
 */
package com.beldetec.playertitle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.beldetec.playertitle.util.SqlUtil;

import org.junit.jupiter.api.Test;

class ParticleCommandTest extends PluginTest {
    static String particles() {
        // Prints columns 2 to 7 of each row, skipping the first. A NULL super_trails_id is shown
        // as null.
        return SqlUtil.query("SELECT * FROM title_particle", rs -> rs.getInt(2) + " " + rs.getString(3) + " "
                + rs.getObject(4) + " " + rs.getString(5) + " " + rs.getString(6) + " " + rs.getString(7)).toString();
    }

    @Test
    void addStoresTheParticle() {
        plt("alice", "particle addParticle 1 superTrails 55(wings) RED BLUE WHITE", "succeedMsg");
        // "55(wings)" is stored as 55, so only the leading number is kept.
        assertEquals("[1 superTrails 55 RED BLUE WHITE]", particles());
    }

    @Test
    void deleteRemovesTheTitlesParticles() {
        plt("alice", "particle addParticle 1 playerParticles flame normal", "succeedMsg");
        plt("alice", "particle addParticle 2 superTrails 12", "succeedMsg");
        plt("alice", "particle deleteParticle 1", "succeedMsg");
        // Only title 1's particles were removed. The superTrails row without colours keeps its
        // NULL wing fields.
        assertEquals("[2 superTrails 12 null null null]", particles());
        plt("alice", "particle deleteParticle 1", "failureMsg");
    }

    @Test
    void badColourOrTypeStoresNothing() {
        // An unknown colour in any of the three slots is refused with nothing stored, and so is an
        // unknown type such as "superTrail".
        plt("alice", "particle addParticle 1 superTrails 55 RED PINKISH BLUE", "typeFailureMsg");
        plt("alice", "particle addParticle 1 superTrailsPro 310 RED BLUE PINKISH", "typeFailureMsg");
        plt("alice", "particle addParticle 1 superTrail 12", "typeFailureMsg");
        assertEquals("[]", particles());
    }
}
