package io.dalledor.android.start

import android.app.backup.BackupAgent
import android.os.ParcelFileDescriptor
import java.io.DataInputStream
import java.io.DataOutputStream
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
 * to the agent on a restore; the store outlives the app's process in a file.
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

    /** Keeps the store in [file] for the app's next process (the phone's backup outlives the app's install). */
    fun save(file: File) = DataOutputStream(file.outputStream()).use { out ->
        out.writeInt(store.size)
        store.values.forEach {
            out.writeUTF(it.key())
            out.writeInt(it.dataSize())
            if (it.dataSize() > 0) out.write(it.data(), 0, it.dataSize())
        }
    }

    fun load(file: File) = DataInputStream(file.inputStream()).use { input ->
        repeat(input.readInt()) {
            val key = input.readUTF()
            val size = input.readInt()
            store[key] = if (size < 0) BackupDataEntity.createDeletedEntity(key) else BackupDataEntity.create(key, ByteArray(size).also { input.readFully(it) })
        }
    }
}
