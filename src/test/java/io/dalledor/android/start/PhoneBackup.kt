package io.dalledor.android.start

import android.app.backup.BackupAgent
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.BackupDataEntity
import org.robolectric.shadows.BackupDataInputBuilder
import org.robolectric.shadows.BackupDataOutputFactory
import org.robolectric.shadows.ShadowBackupDataOutput

/**
 * The phone's backup service (key/value backup) for the app: runs the backup agent its manifest declares into the phone's
 * backup store (an entity replaces the stored one of its key; keys the agent leaves out stay), and feeds the store back
 * to the agent on a restore.
 */
object PhoneBackup {
    private val store = linkedMapOf<String, BackupDataEntity>()

    fun agent(): BackupAgent {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(app.packageManager.getApplicationInfo(app.packageName, 0).backupAgentName) as Class<BackupAgent>
        return Robolectric.buildBackupAgent(type).create().get()
    }

    fun backup(agent: BackupAgent = agent()) {
        val data = BackupDataOutputFactory.newInstance()
        agent.onBackup(null, data, ParcelFileDescriptor.open(File.createTempFile("backup", ".state"), ParcelFileDescriptor.MODE_READ_WRITE))
        Shadow.extract<ShadowBackupDataOutput>(data).entities.forEach { store[it.key()] = it }
    }

    fun restore(agent: BackupAgent = agent()) {
        val input = BackupDataInputBuilder.newBuilder()
        store.values.forEach { input.addEntity(it) }
        agent.onRestore(input.build(), 1, null)
    }
}
