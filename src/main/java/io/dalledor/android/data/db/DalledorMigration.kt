/*
 * Upgrades a Realm database's schema in place, one version at a time, by handing the same
 * DynamicRealm to a chain of per-version step objects. Realm supplies the file's stored schema
 * version as oldVersion. migrate looks that number up in migrationsList, runs the step it finds,
 * and moves on to the next number. Steps therefore run in strictly ascending order, and each sees
 * the schema its predecessor left behind. How far the upgrade goes depends on how far the map's
 * keys run, not on the newVersion argument, which the loop never reads. Apart from the map, the
 * class keeps no state between calls.
 */
package io.dalledor.android.data.db

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.dalledor.android.data.db.migrations.DBMigration
import io.dalledor.android.data.db.migrations.MigrationFrom0To1
import io.dalledor.android.data.db.migrations.MigrationFrom100To101
import io.dalledor.android.data.db.migrations.MigrationFrom101To102
import io.dalledor.android.data.db.migrations.MigrationFrom102To103
import io.dalledor.android.data.db.migrations.MigrationFrom10To11
import io.dalledor.android.data.db.migrations.MigrationFrom11To12
import io.dalledor.android.data.db.migrations.MigrationFrom12To13
import io.dalledor.android.data.db.migrations.MigrationFrom13To14
import io.dalledor.android.data.db.migrations.MigrationFrom14To15
import io.dalledor.android.data.db.migrations.MigrationFrom15To16
import io.dalledor.android.data.db.migrations.MigrationFrom16To17
import io.dalledor.android.data.db.migrations.MigrationFrom17To18
import io.dalledor.android.data.db.migrations.MigrationFrom18To19
import io.dalledor.android.data.db.migrations.MigrationFrom19To20
import io.dalledor.android.data.db.migrations.MigrationFrom1To2
import io.dalledor.android.data.db.migrations.MigrationFrom20To21
import io.dalledor.android.data.db.migrations.MigrationFrom21To22
import io.dalledor.android.data.db.migrations.MigrationFrom22To23
import io.dalledor.android.data.db.migrations.MigrationFrom23To24
import io.dalledor.android.data.db.migrations.MigrationFrom24To25
import io.dalledor.android.data.db.migrations.MigrationFrom25To26
import io.dalledor.android.data.db.migrations.MigrationFrom26To27
import io.dalledor.android.data.db.migrations.MigrationFrom27To28
import io.dalledor.android.data.db.migrations.MigrationFrom28To29
import io.dalledor.android.data.db.migrations.MigrationFrom29To30
import io.dalledor.android.data.db.migrations.MigrationFrom2To3
import io.dalledor.android.data.db.migrations.MigrationFrom30To31
import io.dalledor.android.data.db.migrations.MigrationFrom31To32
import io.dalledor.android.data.db.migrations.MigrationFrom32To33
import io.dalledor.android.data.db.migrations.MigrationFrom33To34
import io.dalledor.android.data.db.migrations.MigrationFrom34To35
import io.dalledor.android.data.db.migrations.MigrationFrom35To36
import io.dalledor.android.data.db.migrations.MigrationFrom36To37
import io.dalledor.android.data.db.migrations.MigrationFrom37To38
import io.dalledor.android.data.db.migrations.MigrationFrom38To39
import io.dalledor.android.data.db.migrations.MigrationFrom39To40
import io.dalledor.android.data.db.migrations.MigrationFrom3To4
import io.dalledor.android.data.db.migrations.MigrationFrom40To41
import io.dalledor.android.data.db.migrations.MigrationFrom41To42
import io.dalledor.android.data.db.migrations.MigrationFrom42To43
import io.dalledor.android.data.db.migrations.MigrationFrom43To44
import io.dalledor.android.data.db.migrations.MigrationFrom44To45
import io.dalledor.android.data.db.migrations.MigrationFrom45To46
import io.dalledor.android.data.db.migrations.MigrationFrom46To47
import io.dalledor.android.data.db.migrations.MigrationFrom47To48
import io.dalledor.android.data.db.migrations.MigrationFrom48To49
import io.dalledor.android.data.db.migrations.MigrationFrom49To50
import io.dalledor.android.data.db.migrations.MigrationFrom4To5
import io.dalledor.android.data.db.migrations.MigrationFrom50To51
import io.dalledor.android.data.db.migrations.MigrationFrom51To52
import io.dalledor.android.data.db.migrations.MigrationFrom52To53
import io.dalledor.android.data.db.migrations.MigrationFrom53To54
import io.dalledor.android.data.db.migrations.MigrationFrom54To55
import io.dalledor.android.data.db.migrations.MigrationFrom55To56
import io.dalledor.android.data.db.migrations.MigrationFrom56To57
import io.dalledor.android.data.db.migrations.MigrationFrom57To58
import io.dalledor.android.data.db.migrations.MigrationFrom58To59
import io.dalledor.android.data.db.migrations.MigrationFrom59To60
import io.dalledor.android.data.db.migrations.MigrationFrom5To6
import io.dalledor.android.data.db.migrations.MigrationFrom60To61
import io.dalledor.android.data.db.migrations.MigrationFrom61To62
import io.dalledor.android.data.db.migrations.MigrationFrom62To63
import io.dalledor.android.data.db.migrations.MigrationFrom63To64
import io.dalledor.android.data.db.migrations.MigrationFrom64To65
import io.dalledor.android.data.db.migrations.MigrationFrom65To66
import io.dalledor.android.data.db.migrations.MigrationFrom66To67
import io.dalledor.android.data.db.migrations.MigrationFrom67To68
import io.dalledor.android.data.db.migrations.MigrationFrom68To69
import io.dalledor.android.data.db.migrations.MigrationFrom69To70
import io.dalledor.android.data.db.migrations.MigrationFrom6To7
import io.dalledor.android.data.db.migrations.MigrationFrom70To71
import io.dalledor.android.data.db.migrations.MigrationFrom71To72
import io.dalledor.android.data.db.migrations.MigrationFrom72To73
import io.dalledor.android.data.db.migrations.MigrationFrom73To74
import io.dalledor.android.data.db.migrations.MigrationFrom74To75
import io.dalledor.android.data.db.migrations.MigrationFrom75To76
import io.dalledor.android.data.db.migrations.MigrationFrom76To77
import io.dalledor.android.data.db.migrations.MigrationFrom77To78
import io.dalledor.android.data.db.migrations.MigrationFrom78To79
import io.dalledor.android.data.db.migrations.MigrationFrom79To80
import io.dalledor.android.data.db.migrations.MigrationFrom7To8
import io.dalledor.android.data.db.migrations.MigrationFrom80To81
import io.dalledor.android.data.db.migrations.MigrationFrom81To82
import io.dalledor.android.data.db.migrations.MigrationFrom82To83
import io.dalledor.android.data.db.migrations.MigrationFrom84To85
import io.dalledor.android.data.db.migrations.MigrationFrom85To86
import io.dalledor.android.data.db.migrations.MigrationFrom86To87
import io.dalledor.android.data.db.migrations.MigrationFrom87To88
import io.dalledor.android.data.db.migrations.MigrationFrom88To89
import io.dalledor.android.data.db.migrations.MigrationFrom89To90
import io.dalledor.android.data.db.migrations.MigrationFrom8To9
import io.dalledor.android.data.db.migrations.MigrationFrom91To92
import io.dalledor.android.data.db.migrations.MigrationFrom92To93
import io.dalledor.android.data.db.migrations.MigrationFrom93To94
import io.dalledor.android.data.db.migrations.MigrationFrom94To95
import io.dalledor.android.data.db.migrations.MigrationFrom95To96
import io.dalledor.android.data.db.migrations.MigrationFrom96To97
import io.dalledor.android.data.db.migrations.MigrationFrom97To98
import io.dalledor.android.data.db.migrations.MigrationFrom98To99
import io.dalledor.android.data.db.migrations.MigrationFrom99To100
import io.dalledor.android.data.db.migrations.MigrationFrom9To10
import io.dalledor.android.data.db.migrations.MigrationLighChainSupportFrom90To91
import io.dalledor.android.data.db.migrations.MigrationNavigationFrom83To84
import io.dalledor.android.data.db.migrations.MigrationToSolana

/**
 * Implements Realm's RealmMigration so it can be set on a Realm configuration; Realm then calls
 * migrate when it opens a file whose stored schema version is older than the configured one. Each
 * step class is imported by name and listed in the map below. Adding a step therefore takes both
 * an import and a map entry, because an import on its own changes nothing that runs.
 */
class DalledorMigration: RealmMigration {

    /**
     * Keyed by the version a step upgrades from, so key N must hold the step that turns version N
     * into N + 1. Keys must form one unbroken run starting at 0: the loop stops at the first
     * missing key, so a gap leaves every later step unrun. A new step goes under the next free
     * key, which is 104 after the entry for 103. The map is built fresh for each DalledorMigration
     * instance, creating all step objects up front.
     */
    private val migrationsList: Map<Int, DBMigration> = mapOf(
        0 to MigrationFrom0To1(),
        1 to MigrationFrom1To2(),
        2 to MigrationFrom2To3(),
        3 to MigrationFrom3To4(),
        4 to MigrationFrom4To5(),
        5 to MigrationFrom5To6(),
        6 to MigrationFrom6To7(),
        7 to MigrationFrom7To8(),
        8 to MigrationFrom8To9(),
        9 to MigrationFrom9To10(),
        10 to MigrationFrom10To11(),
        11 to MigrationFrom11To12(),
        12 to MigrationFrom12To13(),
        13 to MigrationFrom13To14(),
        14 to MigrationFrom14To15(),
        15 to MigrationFrom15To16(),
        16 to MigrationFrom16To17(),
        17 to MigrationFrom17To18(),
        18 to MigrationFrom18To19(),
        19 to MigrationFrom19To20(),
        20 to MigrationFrom20To21(),
        21 to MigrationFrom21To22(),
        22 to MigrationFrom22To23(),
        23 to MigrationFrom23To24(),
        24 to MigrationFrom24To25(),
        25 to MigrationFrom25To26(),
        26 to MigrationFrom26To27(),
        27 to MigrationFrom27To28(),
        28 to MigrationFrom28To29(),
        29 to MigrationFrom29To30(),
        30 to MigrationFrom30To31(),
        31 to MigrationFrom31To32(),
        32 to MigrationFrom32To33(),
        33 to MigrationFrom33To34(),
        34 to MigrationFrom34To35(),
        35 to MigrationFrom35To36(),
        36 to MigrationFrom36To37(),
        37 to MigrationFrom37To38(),
        38 to MigrationFrom38To39(),
        39 to MigrationFrom39To40(),
        40 to MigrationFrom40To41(),
        41 to MigrationFrom41To42(),
        42 to MigrationFrom42To43(),
        43 to MigrationFrom43To44(),
        44 to MigrationFrom44To45(),
        45 to MigrationFrom45To46(),
        46 to MigrationFrom46To47(),
        47 to MigrationFrom47To48(),
        48 to MigrationFrom48To49(),
        49 to MigrationFrom49To50(),
        50 to MigrationFrom50To51(),
        51 to MigrationFrom51To52(),
        52 to MigrationFrom52To53(),
        53 to MigrationFrom53To54(),
        54 to MigrationFrom54To55(),
        55 to MigrationFrom55To56(),
        56 to MigrationFrom56To57(),
        57 to MigrationFrom57To58(),
        58 to MigrationFrom58To59(),
        59 to MigrationFrom59To60(),
        60 to MigrationFrom60To61(),
        61 to MigrationFrom61To62(),
        62 to MigrationFrom62To63(),
        63 to MigrationFrom63To64(),
        64 to MigrationFrom64To65(),
        65 to MigrationFrom65To66(),
        66 to MigrationFrom66To67(),
        67 to MigrationFrom67To68(),
        68 to MigrationFrom68To69(),
        69 to MigrationFrom69To70(),
        70 to MigrationFrom70To71(),
        71 to MigrationFrom71To72(),
        72 to MigrationFrom72To73(),
        73 to MigrationFrom73To74(),
        74 to MigrationFrom74To75(),
        75 to MigrationFrom75To76(),
        76 to MigrationFrom76To77(),
        77 to MigrationFrom77To78(),
        78 to MigrationFrom78To79(),
        79 to MigrationFrom79To80(),
        80 to MigrationFrom80To81(),
        81 to MigrationFrom81To82(),
        82 to MigrationFrom82To83(),
        83 to MigrationNavigationFrom83To84(),
        84 to MigrationFrom84To85(),
        85 to MigrationFrom85To86(),
        86 to MigrationFrom86To87(),
        87 to MigrationFrom87To88(),
        88 to MigrationFrom88To89(),
        89 to MigrationFrom89To90(),
        90 to MigrationLighChainSupportFrom90To91(),
        91 to MigrationFrom91To92(),
        92 to MigrationFrom92To93(),
        93 to MigrationFrom93To94(),
        94 to MigrationFrom94To95(),
        95 to MigrationFrom95To96(),
        96 to MigrationFrom96To97(),
        97 to MigrationFrom97To98(),
        98 to MigrationFrom98To99(),
        99 to MigrationFrom99To100(),
        100 to MigrationFrom100To101(),
        101 to MigrationFrom101To102(),
        102 to MigrationFrom102To103(),
        103 to MigrationToSolana(),
    )

    // Runs migrations one version at a time until no migration is registered for the current version.
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Starts at the stored version and rises by one per pass. Worked example: oldVersion 101
        // runs the steps under keys 101, 102 and 103, finds nothing under 104 and stops, so three
        // steps run and currentVersion ends at 105. From oldVersion 0, all 104 steps run. A file
        // already at 104 or above runs no step at all. Because newVersion is never compared, a
        // lower configured version does not end the chain early: every consecutive key from
        // oldVersion upward is applied.
        var currentVersion = oldVersion
        // Holds the result of the latest map lookup and is what the loop condition tests. A
        // non-null step means another pass follows, and null means the run has reached the first
        // version with no registered step. It is reassigned on every pass, so a step found earlier
        // is never carried forward and run twice.
        var migration: DBMigration?
        do {
            // Map keys are Int while Realm passes versions as Long, so the version is narrowed
            // with toInt, which keeps the low 32 bits of the Long. For the versions this map
            // covers, 0 through 103, the conversion is exact. A lookup miss returns null rather
            // than throwing, which lets the loop end quietly either at the top of the chain or
            // when oldVersion is not a key at all.
            migration = migrationsList[currentVersion.toInt()]
            // The ?. call skips execution when the lookup missed, so the one pass a do-while
            // always makes does nothing for a file that has no step under its version. Every step
            // gets the same DynamicRealm, so schema or data changes made by an earlier step are
            // visible to the next one. Nothing here catches exceptions: if a step throws, the
            // exception leaves migrate and the steps after it are not run.
            migration?.execute(realm)
            // Advanced even after a miss, when the loop is about to end, so the extra increment
            // has no effect on what runs. Because the counter moves by exactly one per pass, no
            // step is skipped or repeated. Each step must therefore leave the database in the
            // shape that the step under the next key expects to find.
            currentVersion++
        } while (migration != null)
    }
}
