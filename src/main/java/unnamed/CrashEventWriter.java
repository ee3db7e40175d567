/*
 * Encodes crash-report data in protobuf wire format onto a ProtoOutputStream through static
 * methods, with each public write method emitting one section's fields. writeCrashEvent descends
 * through the event details, threads, thread, exception and frame writers. Each length-delimited
 * section is written as a tag with wire type 2, then a varint byte count from the matching compute
 * method, then its fields, so every compute method has to apply the same null and depth tests as
 * its writer. No mutable state is shared; only the two constant byte strings are reused.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;

import com.crashlytics.android.core.LogFileManager;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.services.common.IdManager;

import java.util.List;
import java.util.Map;

/**
 * Writes crash session data as length-delimited protobuf messages. Each compute*Size method
 * returns the payload length that the matching write method puts in front of its message.
 */
class CrashEventWriter {
    /**
     * Byte string of the fixed text "0", built once and reused for both string fields of the
     * signal message in writeThreads and in computeSignalSize.
     */
    private static final ProtoByteString zeroValue = ProtoByteString.fromString("0");
    /**
     * Fixed text written as field 8 of the application section whenever a Unity version is
     * supplied; computeApplicationInfoSize counts the same constant.
     */
    private static final ProtoByteString unityValue = ProtoByteString.fromString("Unity");

    CrashEventWriter() {
    }

    /**
     * Written without an enclosing tag and length, so the caller decides which message these
     * fields belong to. generator goes to field 1 and sessionId to field 2.
     */
    public static void writeSessionMetadata(ProtoOutputStream protoOutputStream, String sessionId, String generator, long startedAtSeconds) throws Exception {
        protoOutputStream.writeBytes(1, ProtoByteString.fromString(generator));
        protoOutputStream.writeBytes(2, ProtoByteString.fromString(sessionId));
        protoOutputStream.writeInt64(3, startedAtSeconds);
    }

    /**
     * Writes the application section as field 7. Each string is converted to bytes once, up front,
     * and the same byte strings go first to computeApplicationInfoSize and then to the stream, so
     * the length prefix is computed from exactly the bytes that follow. Only unityVersion is
     * tested for null here.
     */
    public static void writeApplicationInfo(ProtoOutputStream protoOutputStream, String packageName, String apiKey, String versionCode, String versionName, String installUuid, int deliveryMechanism, String unityVersion) throws Exception {
        ProtoByteString packageNameBytes = ProtoByteString.fromString(packageName);
        ProtoByteString apiKeyBytes = ProtoByteString.fromString(apiKey);
        ProtoByteString versionCodeBytes = ProtoByteString.fromString(versionCode);
        ProtoByteString versionNameBytes = ProtoByteString.fromString(versionName);
        ProtoByteString installUuidBytes = ProtoByteString.fromString(installUuid);
        // A null unityVersion leaves out both fields 8 and 9. computeApplicationInfoSize tests the
        // same null, so the prefix and the payload stay in step.
        ProtoByteString unityVersionBytes = unityVersion != null ? ProtoByteString.fromString(unityVersion) : null;
        protoOutputStream.writeTag(7, 2);
        protoOutputStream.writeRawVarint32(computeApplicationInfoSize(packageNameBytes, apiKeyBytes, versionCodeBytes, versionNameBytes, installUuidBytes, deliveryMechanism, unityVersionBytes));
        protoOutputStream.writeBytes(1, packageNameBytes);
        protoOutputStream.writeBytes(2, versionCodeBytes);
        protoOutputStream.writeBytes(3, versionNameBytes);
        // Field 5 is a nested message whose only field is apiKey, so it needs its own tag and
        // length prefix.
        protoOutputStream.writeTag(5, 2);
        protoOutputStream.writeRawVarint32(computeStringFieldSize(apiKeyBytes));
        protoOutputStream.writeBytes(1, apiKeyBytes);
        protoOutputStream.writeBytes(6, installUuidBytes);
        if (unityVersionBytes != null) {
            protoOutputStream.writeBytes(8, unityValue);
            protoOutputStream.writeBytes(9, unityVersionBytes);
        }
        // deliveryMechanism is written last, after the optional Unity fields, and is written
        // unconditionally, including when it is zero.
        protoOutputStream.writeUInt32(10, deliveryMechanism);
    }

    /**
     * Writes the OS section as field 8 from the running device's Build.VERSION release and
     * codename strings; field 1 is the fixed value 3, which computeOsInfoSize also counts, so
     * changing one means changing both.
     */
    public static void writeOsInfo(ProtoOutputStream protoOutputStream, boolean isRooted) throws Exception {
        ProtoByteString releaseBytes = ProtoByteString.fromString(Build.VERSION.RELEASE);
        ProtoByteString codenameBytes = ProtoByteString.fromString(Build.VERSION.CODENAME);
        protoOutputStream.writeTag(8, 2);
        protoOutputStream.writeRawVarint32(computeOsInfoSize(releaseBytes, codenameBytes, isRooted));
        protoOutputStream.writeUInt32(1, 3);
        protoOutputStream.writeBytes(2, releaseBytes);
        protoOutputStream.writeBytes(3, codenameBytes);
        protoOutputStream.writeBool(4, isRooted);
    }

    /**
     * Writes the device section as field 9. Field 4 comes from model, field 13 from manufacturer
     * and field 14 from modelClass, and each is left out when its string is null.
     */
    public static void writeDeviceInfo(ProtoOutputStream protoOutputStream, String deviceId, int arch, String model, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, Map<IdManager.DeviceIdentifierType, String> identifiers, int state, String manufacturer, String modelClass) throws Exception {
        // deviceId is converted unconditionally, unlike model, modelClass and manufacturer, which
        // stay null when absent and are then skipped both here and in computeDeviceInfoSize.
        ProtoByteString deviceIdBytes = ProtoByteString.fromString(deviceId);
        ProtoByteString modelBytes = toNullableByteString(model);
        ProtoByteString modelClassBytes = toNullableByteString(modelClass);
        ProtoByteString manufacturerBytes = toNullableByteString(manufacturer);
        protoOutputStream.writeTag(9, 2);
        // The identifiers map is walked twice, once inside computeDeviceInfoSize and once in the
        // loop below, so it must not change between the two passes or the prefix will not match
        // the bytes written.
        protoOutputStream.writeRawVarint32(computeDeviceInfoSize(arch, deviceIdBytes, modelBytes, availableProcessors, totalRam, diskSpace, isEmulator, identifiers, state, manufacturerBytes, modelClassBytes));
        protoOutputStream.writeBytes(1, deviceIdBytes);
        protoOutputStream.writeUInt32(3, arch);
        if (modelBytes != null) {
            protoOutputStream.writeBytes(4, modelBytes);
        }
        protoOutputStream.writeInt32(5, availableProcessors);
        protoOutputStream.writeInt64(6, totalRam);
        protoOutputStream.writeInt64(7, diskSpace);
        protoOutputStream.writeBool(10, isEmulator);
        // Each identifier entry becomes its own repeated field 11 message holding the type's
        // protobufIndex as field 1 and the string as field 2; an empty map writes no field 11 at
        // all.
        for (Map.Entry<IdManager.DeviceIdentifierType, String> entry : identifiers.entrySet()) {
            protoOutputStream.writeTag(11, 2);
            protoOutputStream.writeRawVarint32(computeIdentifierSize(entry.getKey(), entry.getValue()));
            protoOutputStream.writeUInt32(1, entry.getKey().protobufIndex);
            protoOutputStream.writeBytes(2, ProtoByteString.fromString(entry.getValue()));
        }
        protoOutputStream.writeInt32(12, state);
        if (manufacturerBytes != null) {
            protoOutputStream.writeBytes(13, manufacturerBytes);
        }
        if (modelClassBytes != null) {
            protoOutputStream.writeBytes(14, modelClassBytes);
        }
    }

    /**
     * A null id is written as an empty field 1 rather than left out, while fields 2 and 3 appear
     * only for non-null name and email. The length below is summed inline from the same conditions.
     */
    public static void writeUserInfo(ProtoOutputStream protoOutputStream, String id, String name, String email) throws Exception {
        ProtoByteString idBytes = ProtoByteString.fromString(id == null ? "" : id);
        ProtoByteString nameBytes = toNullableByteString(name);
        ProtoByteString emailBytes = toNullableByteString(email);
        int size = ProtoOutputStream.computeBytesSize(1, idBytes) + 0;
        if (name != null) {
            size += ProtoOutputStream.computeBytesSize(2, nameBytes);
        }
        if (email != null) {
            size += ProtoOutputStream.computeBytesSize(3, emailBytes);
        }
        protoOutputStream.writeTag(6, 2);
        protoOutputStream.writeRawVarint32(size);
        protoOutputStream.writeBytes(1, idBytes);
        if (name != null) {
            protoOutputStream.writeBytes(2, nameBytes);
        }
        if (email != null) {
            protoOutputStream.writeBytes(3, emailBytes);
        }
    }

    /**
     * Writes one crash event as field 10: event time and type, then the details, device-state and
     * log subsections, in the order computeCrashEventSize sums them. The exception depth limit is
     * the literal 8 in both the size call and the write call, so the two passes agree on how many
     * causes are nested.
     */
    public static void writeCrashEvent(ProtoOutputStream protoOutputStream, long eventTime, String eventType, ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] threadFrames, Thread[] otherThreads, List<StackTraceElement[]> otherThreadFrames, Map<String, String> customAttributes, LogFileManager logFileManager, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation, String packageName, String buildId, Float batteryLevel, int batteryVelocity, boolean proximityEnabled, long usedRam, long diskUsed) throws Exception {
        ProtoByteString packageNameBytes = ProtoByteString.fromString(packageName);
        // A null buildId stays null and drops field 4 of the binary image message; otherwise every
        // hyphen is removed first, so "ab-12-cd" is stored as "ab12cd".
        ProtoByteString buildIdBytes = buildId == null ? null : ProtoByteString.fromString(buildId.replace("-", ""));
        // This value decides whether the log subsection exists: when it is null a debug line is
        // logged and both computeCrashEventSize and writeLog leave field 6 out.
        ProtoByteString logData = logFileManager.a();
        if (logData == null) {
            Fabric.getLogger().d("CrashlyticsCore", "No log data to include with this event.");
        }
        // This call comes after the value above has been taken and before any byte of the event is
        // written, and it runs even when that value is null.
        logFileManager.b();
        protoOutputStream.writeTag(10, 2);
        // The whole event size, down to every frame and nested cause, is computed before the first
        // event byte. Each writer below recomputes its own section's size from the same arguments,
        // so none of them may change while the event is being written.
        protoOutputStream.writeRawVarint32(computeCrashEventSize(eventTime, eventType, threadStackNode, thread, threadFrames, otherThreads, otherThreadFrames, 8, customAttributes, runningAppProcessInfo, orientation, packageNameBytes, buildIdBytes, batteryLevel, batteryVelocity, proximityEnabled, usedRam, diskUsed, logData));
        protoOutputStream.writeInt64(1, eventTime);
        protoOutputStream.writeBytes(2, ProtoByteString.fromString(eventType));
        writeEventDetails(protoOutputStream, threadStackNode, thread, threadFrames, otherThreads, otherThreadFrames, 8, packageNameBytes, buildIdBytes, customAttributes, runningAppProcessInfo, orientation);
        writeDeviceState(protoOutputStream, batteryLevel, batteryVelocity, proximityEnabled, orientation, usedRam, diskUsed);
        writeLog(protoOutputStream, logData);
    }

    /**
     * Writes the details subsection as field 3: the threads message as field 1, custom attributes
     * as repeated field 2, the background flag as field 3 and orientation as field 4.
     */
    private static void writeEventDetails(ProtoOutputStream protoOutputStream, ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] threadFrames, Thread[] otherThreads, List<StackTraceElement[]> otherThreadFrames, int maxDepth, ProtoByteString packageName, ProtoByteString buildId, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation) throws Exception {
        protoOutputStream.writeTag(3, 2);
        protoOutputStream.writeRawVarint32(computeEventDetailsSize(threadStackNode, thread, threadFrames, otherThreads, otherThreadFrames, maxDepth, packageName, buildId, customAttributes, runningAppProcessInfo, orientation));
        writeThreads(protoOutputStream, threadStackNode, thread, threadFrames, otherThreads, otherThreadFrames, maxDepth, packageName, buildId);
        // An empty map writes nothing, and computeEventDetailsSize's loop also adds nothing for an
        // empty map; a null map is skipped by both.
        if (!(customAttributes == null || customAttributes.isEmpty())) {
            writeCustomAttributes(protoOutputStream, customAttributes);
        }
        if (runningAppProcessInfo != null) {
            // True means the process was not in the foreground. Field 3 is omitted entirely when
            // the info is null.
            protoOutputStream.writeBool(3, runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        }
        // orientation is written here and again as field 4 of the device-state subsection.
        protoOutputStream.writeInt32(4, orientation);
    }

    /**
     * Writes the threads message: every thread as repeated field 1, the exception chain as field
     * 2, a signal message as field 3 and a binary image message as field 4, in that order.
     */
    private static void writeThreads(ProtoOutputStream protoOutputStream, ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] threadFrames, Thread[] otherThreads, List<StackTraceElement[]> otherThreadFrames, int maxDepth, ProtoByteString packageName, ProtoByteString buildId) throws Exception {
        protoOutputStream.writeTag(1, 2);
        protoOutputStream.writeRawVarint32(computeThreadsSize(threadStackNode, thread, threadFrames, otherThreads, otherThreadFrames, maxDepth, packageName, buildId));
        // The crashed thread always comes first with importance 4 and important frames. The other
        // threads follow with 0 and false.
        writeThread(protoOutputStream, thread, threadFrames, 4, true);
        int length = otherThreads.length;
        // otherThreads and otherThreadFrames are parallel: otherThreadFrames.get(i) holds the frames
        // of otherThreads[i]. If otherThreadFrames has fewer entries than otherThreads.length, this
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            writeThread(protoOutputStream, otherThreads[i], otherThreadFrames.get(i), 0, false);
        }
        // The exception chain starts at depth 1 with limit maxDepth and is written as field 2 of the
        // threads message.
        writeException(protoOutputStream, threadStackNode, 1, maxDepth, 2);
        // The signal message always carries the two constant zeroValue strings and a zero int64,
        // so its size never depends on the crash.
        protoOutputStream.writeTag(3, 2);
        protoOutputStream.writeRawVarint32(computeSignalSize());
        protoOutputStream.writeBytes(1, zeroValue);
        protoOutputStream.writeBytes(2, zeroValue);
        protoOutputStream.writeInt64(3, 0);
        // The binary image message holds two zero int64 fields, the package name and, when
        // present, the hyphen-free build id.
        protoOutputStream.writeTag(4, 2);
        protoOutputStream.writeRawVarint32(computeBinaryImageSize(packageName, buildId));
        protoOutputStream.writeInt64(1, 0);
        protoOutputStream.writeInt64(2, 0);
        protoOutputStream.writeBytes(3, packageName);
        if (buildId != null) {
            protoOutputStream.writeBytes(4, buildId);
        }
    }

    /**
     * Each entry becomes its own field 2 message with the key as field 1 and the value as field 2;
     * a null value is written as an empty string, and computeKeyValueSize makes the same
     * substitution so the length matches.
     */
    private static void writeCustomAttributes(ProtoOutputStream protoOutputStream, Map<String, String> customAttributes) throws Exception {
        for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
            protoOutputStream.writeTag(2, 2);
            protoOutputStream.writeRawVarint32(computeKeyValueSize(entry.getKey(), entry.getValue()));
            protoOutputStream.writeBytes(1, ProtoByteString.fromString(entry.getKey()));
            String value = entry.getValue();
            if (value == null) {
                value = "";
            }
            protoOutputStream.writeBytes(2, ProtoByteString.fromString(value));
        }
    }

    /**
     * Writes the chain, nesting each cause as field 6 until depth maxDepth. For example, with
     * maxDepth = 8 and a chain of 10, eight levels are nested and the eighth carries field 7 = 2.
     */
    private static void writeException(ProtoOutputStream protoOutputStream, ThreadStackNode threadStackNode, int depth, int maxDepth, int fieldNumber) throws Exception {
        int causeCount = 0;
        protoOutputStream.writeTag(fieldNumber, 2);
        // The size pass starts from the same node, depth and limit, so its nesting decision
        // matches the one made below.
        protoOutputStream.writeRawVarint32(computeExceptionSize(threadStackNode, depth, maxDepth));
        protoOutputStream.writeBytes(1, ProtoByteString.fromString(threadStackNode.name));
        String reason = threadStackNode.reason;
        // A null reason omits field 3, while the name is always written as field 1.
        if (reason != null) {
            protoOutputStream.writeBytes(3, ProtoByteString.fromString(reason));
        }
        // Exception frames always use field 4 and are written as important.
        for (StackTraceElement frame : threadStackNode.frames) {
            writeFrame(protoOutputStream, 4, frame, true);
        }
        ThreadStackNode cause = threadStackNode.cause;
        // The last exception in the chain ends here with neither field 6 nor field 7.
        if (cause == null) {
            return;
        }
        // With depth 1, maxDepth 8 and three causes, recursion reaches depth 4 and stops at the
        // null cause, so field 7 is never written.
        if (depth < maxDepth) {
            writeException(protoOutputStream, cause, depth + 1, maxDepth, 6);
            return;
        }
        // Past the depth limit only the number of remaining causes is written.
        while (cause != null) {
            cause = cause.cause;
            causeCount++;
        }
        protoOutputStream.writeInt32(7, causeCount);
    }

    /**
     * Writes one thread as field 1 of the threads message: its name, the given importance as field
     * 2 and each frame as repeated field 3 in array order. An empty frame array writes only the
     * name and importance.
     */
    private static void writeThread(ProtoOutputStream protoOutputStream, Thread thread, StackTraceElement[] frames, int importance, boolean important) throws Exception {
        protoOutputStream.writeTag(1, 2);
        protoOutputStream.writeRawVarint32(computeThreadSize(thread, frames, importance, important));
        protoOutputStream.writeBytes(1, ProtoByteString.fromString(thread.getName()));
        protoOutputStream.writeInt32(2, importance);
        for (StackTraceElement frame : frames) {
            writeFrame(protoOutputStream, 3, frame, important);
        }
    }

    private static void writeFrame(ProtoOutputStream protoOutputStream, int fieldNumber, StackTraceElement stackTraceElement, boolean important) throws Exception {
        int importance = 4;
        protoOutputStream.writeTag(fieldNumber, 2);
        protoOutputStream.writeRawVarint32(computeFrameSize(stackTraceElement, important));
        if (stackTraceElement.isNativeMethod()) {
            protoOutputStream.writeInt64(1, Math.max(stackTraceElement.getLineNumber(), 0));
        } else {
            protoOutputStream.writeInt64(1, 0);
        }
        // Field 2 joins class and method with a dot, as in "java.lang.Thread.run"; a null file
        // name omits field 3 below.
        protoOutputStream.writeBytes(2, ProtoByteString.fromString(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName()));
        if (stackTraceElement.getFileName() != null) {
            protoOutputStream.writeBytes(3, ProtoByteString.fromString(stackTraceElement.getFileName()));
        }
        if (!(stackTraceElement.isNativeMethod() || stackTraceElement.getLineNumber() <= 0)) {
            protoOutputStream.writeInt64(4, stackTraceElement.getLineNumber());
        }
        if (!important) {
            importance = 0;
        }
        protoOutputStream.writeInt32(5, importance);
    }

    /**
     * Writes device state as field 5 of the event; a null batteryLevel omits field 1, while the
     * other five fields are always written.
     */
    private static void writeDeviceState(ProtoOutputStream protoOutputStream, Float batteryLevel, int batteryVelocity, boolean proximityEnabled, int orientation, long usedRam, long diskUsed) throws Exception {
        protoOutputStream.writeTag(5, 2);
        protoOutputStream.writeRawVarint32(computeDeviceStateSize(batteryLevel, batteryVelocity, proximityEnabled, orientation, usedRam, diskUsed));
        if (batteryLevel != null) {
            protoOutputStream.writeFloat(1, batteryLevel.floatValue());
        }
        // sint32 uses protobuf zigzag encoding, so a small negative velocity such as -1 maps to 1
        // and takes one byte instead of ten.
        protoOutputStream.writeSInt32(2, batteryVelocity);
        protoOutputStream.writeBool(3, proximityEnabled);
        protoOutputStream.writeInt32(4, orientation);
        protoOutputStream.writeInt64(5, usedRam);
        protoOutputStream.writeInt64(6, diskUsed);
    }

    /**
     * Writes the log as field 6 wrapping a single bytes field 1. With null logData nothing is
     * written, not even a tag, and computeCrashEventSize skips it on the same test.
     */
    private static void writeLog(ProtoOutputStream protoOutputStream, ProtoByteString logData) throws Exception {
        if (logData != null) {
            protoOutputStream.writeTag(6, 2);
            protoOutputStream.writeRawVarint32(computeLogSize(logData));
            protoOutputStream.writeBytes(1, logData);
        }
    }

    /**
     * Worked example under protobuf encoding, where field numbers below 16 take one-byte tags: a
     * 32-byte apiKey gives computeStringFieldSize 1 + 1 + 32 = 34, and wrapping it as field 5 adds
     * one tag byte and one length byte, for 36.
     */
    private static int computeApplicationInfoSize(ProtoByteString packageName, ProtoByteString apiKey, ProtoByteString versionCode, ProtoByteString versionName, ProtoByteString installUuid, int deliveryMechanism, ProtoByteString unityVersion) {
        int size = 0 + ProtoOutputStream.computeBytesSize(1, packageName) + ProtoOutputStream.computeBytesSize(2, versionCode) + ProtoOutputStream.computeBytesSize(3, versionName);
        int nestedSize = computeStringFieldSize(apiKey);
        size = size + (nestedSize + (ProtoOutputStream.computeTagSize(5) + ProtoOutputStream.computeRawVarint32Size(nestedSize))) + ProtoOutputStream.computeBytesSize(6, installUuid);
        return (unityVersion != null ? size + ProtoOutputStream.computeBytesSize(8, unityValue) + ProtoOutputStream.computeBytesSize(9, unityVersion) : size) + ProtoOutputStream.computeUInt32Size(10, deliveryMechanism);
    }

    /**
     * Size of a message whose only content is value as field 1; used here for the nested apiKey
     * message.
     */
    private static int computeStringFieldSize(ProtoByteString value) {
        return 0 + ProtoOutputStream.computeBytesSize(1, value);
    }

    /**
     * Counts the same fixed value 3 that writeOsInfo writes as field 1, plus the release, codename
     * and rooted flag.
     */
    private static int computeOsInfoSize(ProtoByteString release, ProtoByteString codename, boolean isRooted) {
        return 0 + ProtoOutputStream.computeUInt32Size(1, 3) + ProtoOutputStream.computeBytesSize(2, release) + ProtoOutputStream.computeBytesSize(3, codename) + ProtoOutputStream.computeBoolSize(4, isRooted);
    }

    /**
     * Converts value to bytes on its own, apart from the write pass, so both passes must see the
     * same string for the prefix to match.
     */
    private static int computeIdentifierSize(IdManager.DeviceIdentifierType deviceIdentifierType, String value) {
        return ProtoOutputStream.computeUInt32Size(1, deviceIdentifierType.protobufIndex) + ProtoOutputStream.computeBytesSize(2, ProtoByteString.fromString(value));
    }

    /**
     * Since a size is a plain sum of field sizes, the order of terms here need not follow the
     * write order. A null identifiers map adds nothing.
     */
    private static int computeDeviceInfoSize(int arch, ProtoByteString deviceId, ProtoByteString model, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, Map<IdManager.DeviceIdentifierType, String> identifiers, int state, ProtoByteString manufacturer, ProtoByteString modelClass) {
        int size = ProtoOutputStream.computeBytesSize(1, deviceId) + 0;
        size = ProtoOutputStream.computeUInt32Size(3, arch) + size;
        if (model != null) {
            size += ProtoOutputStream.computeBytesSize(4, model);
        }
        size = size + ProtoOutputStream.computeInt32Size(5, availableProcessors) + ProtoOutputStream.computeInt64Size(6, totalRam) + ProtoOutputStream.computeInt64Size(7, diskSpace) + ProtoOutputStream.computeBoolSize(10, isEmulator) + ProtoOutputStream.computeInt32Size(12, state);
        if (manufacturer != null) {
            size += ProtoOutputStream.computeBytesSize(13, manufacturer);
        }
        if (modelClass != null) {
            size += ProtoOutputStream.computeBytesSize(14, modelClass);
        }
        if (identifiers != null) {
            for (Map.Entry<IdManager.DeviceIdentifierType, String> entry : identifiers.entrySet()) {
                int identifierSize = computeIdentifierSize(entry.getKey(), entry.getValue());
                // Each identifier adds its tag, a varint length and its body: a 20-byte message
                // adds 1 + 1 + 20 = 22, and a 200-byte message needs a 2-byte length, adding 203.
                size += (ProtoOutputStream.computeTagSize(11) + ProtoOutputStream.computeRawVarint32Size(identifierSize)) + identifierSize;
            }
        }
        return size;
    }

    /**
     * Substitutes an empty string for a null value, the same as writeCustomAttributes does when
     * writing.
     */
    private static int computeKeyValueSize(String key, String value) {
        return ProtoOutputStream.computeBytesSize(1, ProtoByteString.fromString(key)) + ProtoOutputStream.computeBytesSize(2, ProtoByteString.fromString(value == null ? "" : value));
    }

    /**
     * Counts the two zero int64 fields, the package name and the build id only when it is
     * non-null.
     */
    private static int computeBinaryImageSize(ProtoByteString packageName, ProtoByteString buildId) {
        int size = ((0 + ProtoOutputStream.computeInt64Size(1, 0)) + ProtoOutputStream.computeInt64Size(2, 0)) + ProtoOutputStream.computeBytesSize(3, packageName);
        return buildId != null ? size + ProtoOutputStream.computeBytesSize(4, buildId) : size;
    }

    private static int computeEventDetailsSize(ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] threadFrames, Thread[] otherThreads, List<StackTraceElement[]> otherThreadFrames, int maxDepth, ProtoByteString packageName, ProtoByteString buildId, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation) {
        int threadsSize = computeThreadsSize(threadStackNode, thread, threadFrames, otherThreads, otherThreadFrames, maxDepth, packageName, buildId);
        int size = (threadsSize + (ProtoOutputStream.computeTagSize(1) + ProtoOutputStream.computeRawVarint32Size(threadsSize))) + 0;
        if (customAttributes != null) {
            for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
                int keyValueSize = computeKeyValueSize(entry.getKey(), entry.getValue());
                size += (ProtoOutputStream.computeTagSize(2) + ProtoOutputStream.computeRawVarint32Size(keyValueSize)) + keyValueSize;
            }
        }
        // A null runningAppProcessInfo adds nothing, matching the omitted field 3 in
        // writeEventDetails.
        if (runningAppProcessInfo != null) {
            size += ProtoOutputStream.computeBoolSize(3, runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        }
        return ProtoOutputStream.computeInt32Size(4, orientation) + size;
    }

    /**
     * Sums the crashed thread, each other thread, the exception chain, the signal message and the
     * binary image, each with its tag and length prefix; otherThreadFrames.get(i) must exist for
     * every index of otherThreads, as in writeThreads.
     */
    private static int computeThreadsSize(ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] threadFrames, Thread[] otherThreads, List<StackTraceElement[]> otherThreadFrames, int maxDepth, ProtoByteString packageName, ProtoByteString buildId) {
        int crashedThreadSize = computeThreadSize(thread, threadFrames, 4, true);
        int size = crashedThreadSize + (ProtoOutputStream.computeTagSize(1) + ProtoOutputStream.computeRawVarint32Size(crashedThreadSize)) + 0;
        int length = otherThreads.length;
        for (int i = 0; i < length; i++) {
            int threadSize = computeThreadSize(otherThreads[i], otherThreadFrames.get(i), 0, false);
            size += (ProtoOutputStream.computeTagSize(1) + ProtoOutputStream.computeRawVarint32Size(threadSize)) + threadSize;
        }
        int exceptionSize = computeExceptionSize(threadStackNode, 1, maxDepth);
        size = (exceptionSize + (ProtoOutputStream.computeTagSize(2) + ProtoOutputStream.computeRawVarint32Size(exceptionSize))) + size;
        int signalSize = computeSignalSize();
        size = size + (signalSize + (ProtoOutputStream.computeTagSize(3) + ProtoOutputStream.computeRawVarint32Size(signalSize)));
        int binaryImageSize = computeBinaryImageSize(packageName, buildId);
        return size + (binaryImageSize + (ProtoOutputStream.computeTagSize(3) + ProtoOutputStream.computeRawVarint32Size(binaryImageSize)));
    }

    /**
     * Mirrors writeException: causes are nested while depth < maxDepth, and past that only the
     * count of the remaining causes is added as field 7.
     */
    private static int computeExceptionSize(ThreadStackNode threadStackNode, int depth, int maxDepth) {
        int causeCount = 0;
        int size = ProtoOutputStream.computeBytesSize(1, ProtoByteString.fromString(threadStackNode.name)) + 0;
        if (threadStackNode.reason != null) {
            size += ProtoOutputStream.computeBytesSize(3, ProtoByteString.fromString(threadStackNode.reason));
        }
        // Each frame adds its tag, its varint length and its body, with every frame sized as
        // important.
        for (StackTraceElement frame : threadStackNode.frames) {
            int frameSize = computeFrameSize(frame, true);
            size += (ProtoOutputStream.computeTagSize(4) + ProtoOutputStream.computeRawVarint32Size(frameSize)) + frameSize;
        }
        ThreadStackNode cause = threadStackNode.cause;
        if (cause != null) {
            if (depth < maxDepth) {
                int causeSize = computeExceptionSize(cause, depth + 1, maxDepth);
                // The nested cause adds its own size plus one tag byte and a length prefix, so a
                // 300-byte cause adds 1 + 2 + 300 = 303.
                size += (ProtoOutputStream.computeTagSize(6) + ProtoOutputStream.computeRawVarint32Size(causeSize)) + causeSize;
            } else {
                while (cause != null) {
                    cause = cause.cause;
                    causeCount++;
                }
                size += ProtoOutputStream.computeInt32Size(7, causeCount);
            }
        }
        return size;
    }

    /**
     * Every input is fixed, so this returns the same value on every call.
     */
    private static int computeSignalSize() {
        return 0 + ProtoOutputStream.computeBytesSize(1, zeroValue) + ProtoOutputStream.computeBytesSize(2, zeroValue) + ProtoOutputStream.computeInt64Size(3, 0);
    }

    /**
     * Applies the same native-method and positive-line tests as writeFrame for fields 1 and 4, and
     * adds field 3 only for a non-null file name.
     */
    private static int computeFrameSize(StackTraceElement stackTraceElement, boolean important) {
        int size = stackTraceElement.isNativeMethod() ? 0 + ProtoOutputStream.computeInt64Size(1, Math.max(stackTraceElement.getLineNumber(), 0)) : 0 + ProtoOutputStream.computeInt64Size(1, 0);
        size += ProtoOutputStream.computeBytesSize(2, ProtoByteString.fromString(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName()));
        if (stackTraceElement.getFileName() != null) {
            size += ProtoOutputStream.computeBytesSize(3, ProtoByteString.fromString(stackTraceElement.getFileName()));
        }
        if (!(stackTraceElement.isNativeMethod() || stackTraceElement.getLineNumber() <= 0)) {
            size += ProtoOutputStream.computeInt64Size(4, stackTraceElement.getLineNumber());
        }
        return size + ProtoOutputStream.computeInt32Size(5, important ? 2 : 0);
    }

    /**
     * Name plus importance plus each frame with its own tag and length prefix; a thread with no
     * frames costs only the first two fields.
     */
    private static int computeThreadSize(Thread thread, StackTraceElement[] frames, int importance, boolean important) {
        int size = ProtoOutputStream.computeBytesSize(1, ProtoByteString.fromString(thread.getName())) + ProtoOutputStream.computeInt32Size(2, importance);
        for (StackTraceElement frame : frames) {
            int frameSize = computeFrameSize(frame, important);
            size += (ProtoOutputStream.computeTagSize(3) + ProtoOutputStream.computeRawVarint32Size(frameSize)) + frameSize;
        }
        return size;
    }

    /**
     * A null batteryLevel drops field 1; otherwise a float field costs 5 bytes under protobuf, one
     * tag byte plus four fixed bytes.
     */
    private static int computeDeviceStateSize(Float batteryLevel, int batteryVelocity, boolean proximityEnabled, int orientation, long usedRam, long diskUsed) {
        return (batteryLevel != null ? 0 + ProtoOutputStream.computeFloatSize(1, batteryLevel.floatValue()) : 0) + ProtoOutputStream.computeSInt32Size(2, batteryVelocity) + ProtoOutputStream.computeBoolSize(3, proximityEnabled) + ProtoOutputStream.computeInt32Size(4, orientation) + ProtoOutputStream.computeInt64Size(5, usedRam) + ProtoOutputStream.computeInt64Size(6, diskUsed);
    }

    /**
     * Size of the log message body, which holds logData as its only field, field 1.
     */
    private static int computeLogSize(ProtoByteString logData) {
        return ProtoOutputStream.computeBytesSize(1, logData);
    }

    /**
     * Sums fields 1 and 2 plus each nested section with its tag and length. The log section is
     * counted only when logData is non-null.
     */
    private static int computeCrashEventSize(long eventTime, String eventType, ThreadStackNode threadStackNode, Thread thread, StackTraceElement[] threadFrames, Thread[] otherThreads, List<StackTraceElement[]> otherThreadFrames, int maxDepth, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation, ProtoByteString packageName, ProtoByteString buildId, Float batteryLevel, int batteryVelocity, boolean proximityEnabled, long usedRam, long diskUsed, ProtoByteString logData) {
        int size = 0 + ProtoOutputStream.computeInt64Size(1, eventTime) + ProtoOutputStream.computeBytesSize(2, ProtoByteString.fromString(eventType));
        int detailsSize = computeEventDetailsSize(threadStackNode, thread, threadFrames, otherThreads, otherThreadFrames, maxDepth, packageName, buildId, customAttributes, runningAppProcessInfo, orientation);
        // Each nested section adds its own tag and varint length on top of its body; a details
        // body of 1000 bytes adds 1 + 2 + 1000 = 1003.
        size += detailsSize + (ProtoOutputStream.computeTagSize(3) + ProtoOutputStream.computeRawVarint32Size(detailsSize));
        int deviceStateSize = computeDeviceStateSize(batteryLevel, batteryVelocity, proximityEnabled, orientation, usedRam, diskUsed);
        size += deviceStateSize + (ProtoOutputStream.computeTagSize(5) + ProtoOutputStream.computeRawVarint32Size(deviceStateSize));
        if (logData != null) {
            int logSize = computeLogSize(logData);
            size += logSize + (ProtoOutputStream.computeTagSize(6) + ProtoOutputStream.computeRawVarint32Size(logSize));
        }
        return size;
    }

    /**
     * Keeps null as null so callers can test the byte string to decide whether to count and write
     * an optional field.
     */
    private static ProtoByteString toNullableByteString(String value) {
        return value == null ? null : ProtoByteString.fromString(value);
    }
}
