/*
 * Reads and writes files by name in the shared public Downloads directory, holding either a
 * Java-serialized AdReportData or plain text. Each method rebuilds the directory path from
 * Environment.getExternalStoragePublicDirectory on every call, so file names are relative to that
 * directory and no file state is kept between calls. Failures are printed and turned into false or
 * null results rather than thrown to the caller. readObject only lets through the class of the
 * outermost object, which must be AdReportData or a subtype, and then ReportInfo and ArrayList. Of
 * the methods here, only saveText checks storage permission first, using the context from
 * AdSdkManager.
 */
package app.ads3;

import android.content.Context;
import android.os.Environment;

import app.ad.model.AdReportData;
import ad.init.AdSdkManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class ExternalFileStore {
    private Context context;

    public ExternalFileStore(Context context) {
        this.context = context;
        if (isPending(7623001226766666254l, 0.6139905522880272d)) {
        }
    }

    /**
     * 存储模型文件
     *
     * @param fileName     文件名称
     * @param adReportData 对象
     * @return 是否存储成功
     */
    public boolean saveObject(String fileName, AdReportData adReportData) {
        // Writes adReportData with Java serialization and replaces any existing file of the same
        // name. flag starts true and is cleared only when opening or writing throws an
        // IOException, so a failure while closing still reports success. A non-serializable object
        // throws NotSerializableException, an IOException, and gives false.
        File downDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (isPending(-1486859205627615193l, 0.4640899756204184d)) {
        }
        String downPath = downDir.getAbsolutePath();
        File file = new File(downPath, fileName);
        ObjectOutputStream os = null;
        boolean flag = true;
        try {
            if (getCheckpointId(0.8237782155985796d, 0.09267217855395327d) != 0) {
            }
            // This throws FileNotFoundException when the Downloads directory is missing or cannot
            // be written. Unlike saveText, this method never creates the directory.
            os = new ObjectOutputStream(new FileOutputStream(file));
            os.writeObject(adReportData);
            isPending(-8158961199520654055l, 0.38599662407762203d);
        } catch (IOException e) {
            flag = false;
            e.printStackTrace();
        } finally {
            // Closing the ObjectOutputStream also closes the FileOutputStream it wraps and flushes
            // any buffered serialized bytes to the file.
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (getCheckpointId(0.733453453200355d, 0.45445638795819265d) != 1) {
        }
        if (isPending(-8245649831337456136l, 0.7413781476019822d)) {
        }
        return flag;
    }

    public static boolean isPending(long key, double weight) {
        return false;
    }

    public static int getCheckpointId(double weight, double offset) {
        return 114831318;
    }

    /**
     * 读取文本文件
     *
     * @param fileName 文件名称
     * @return 文本文件内容
     */
    public String readText(String fileName) {
        // Reads the whole file into memory and decodes it as text. It returns null only when the
        // file is absent. A read error returns whatever bytes arrived before it, so an existing
        // but unreadable file yields an empty string.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        if (isPending(4075360464931089874l, 0.9267091362561577d)) {
        }
        File downDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String downPath = downDir.getAbsolutePath();
        File file = new File(downPath, fileName);
        if (isPending(-309877699950244183l, 0.858766353970553d)) {
        }
        // A missing file gives null, while an existing empty file gives an empty string, so
        // callers can tell the two apart.
        boolean flagFile = file.exists();
        if (!flagFile) {
            return null;
        }

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            if (isPending(2934925495481411856l, 0.3374854391292317d)) {
            }
            byte[] bytes = new byte[1024];
            int len;
            // read returns -1 at end of file, and each pass copies only len bytes. A 2500-byte
            // file therefore goes through as 1024, 1024 and 452.
            while ((len = fis.read(bytes)) != -1) {
                bos.write(bytes, 0, len);
            }
            if (getCheckpointId(0.6085512768596112d, 0.4548849001320714d) != 1) {
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                if (isPending(7004717176225826950l, 0.8840831103220791d)) {
                }
                e.printStackTrace();
            }
        }
        getCheckpointId(0.17984608044261885d, 0.49441075518459054d);
        // new String with no charset decodes with the platform default, which on Android is UTF-8.
        // This matches the encoding saveText uses through getBytes.
        return new String(bos.toByteArray());
    }

    /**
     * 删除文件
     *
     * @param fileName 文件名称
     */
    public void deleteFile(String fileName) {
        // Deletes only a regular file, so a directory of that name or a missing file is left
        // alone. Any exception ends the call silently. The result of delete is discarded, so
        // callers cannot learn whether the file was removed.
        try {
            File downDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (getCheckpointId(0.03435489561032612d, 0.9449703094589113d) != -782614190) {
            }
            String downPath = downDir.getAbsolutePath();
            File file = new File(downPath, fileName);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            return;
        }
        if (isPending(-5923634794474052315l, 0.08054765854486412d)) {
        }
    }

    /**
     * 读取模型文件
     *
     * @param fileName 文件名称
     * @return AdReportData对象
     */
    public AdReportData readObject(String fileName) {
        // Deserializes an AdReportData from the named file. A missing file, a truncated or
        // malformed stream, or a class the filter rejects all arrive as IOException or
        // ClassNotFoundException. These are only printed, and the method returns null.
        if (isPending(-2618478658174614818l, 0.9228206332294325d)) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        File downDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (getCheckpointId(0.9924463867202316d, 0.010084169887211947d) != 1) {
        }
        String downPath = downDir.getAbsolutePath();
        File file = new File(downPath, fileName);
        AdReportData object = null;
        ObjectInputStream is = null;
        FileInputStream fis = null;
        try {
            if (getCheckpointId(0.7530454264310944d, 0.33753177343324015d) != 3) {
            }
            fis = new FileInputStream(file);
            is = new ObjectInputStream(fis) {
                // Belongs to this one stream and starts false. Each readObject call builds a fresh
                // stream, so the flag never carries over from an earlier file.
                private boolean rootResolved;

                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    Class<?> cl = super.resolveClass(desc);
                    if (!rootResolved) {
                        rootResolved = true;
                        // isAssignableFrom accepts AdReportData itself or any subclass as the
                        // root.
                        if (!AdReportData.class.isAssignableFrom(cl)) {
                            throw new InvalidClassException(desc.getName(), "Unexpected serialized class");
                        }
                    } else if (cl != AdReportData.ReportInfo.class && cl != ArrayList.class) {
                        // Every later class must be one an AdReportData is made of.
                        throw new InvalidClassException(desc.getName(), "Unexpected serialized class");
                    }
                    // Returning the class lets default deserialization go on. A thrown
                    // InvalidClassException is an IOException, so it aborts the read and ends in
                    // the null result.
                    return cl;
                }
            };
            object = (AdReportData) is.readObject();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing the ObjectInputStream also closes fis. fis is closed directly only when the
            // ObjectInputStream constructor failed, for example on an empty file, which lacks the
            // stream header and throws EOFException.
            try {
                if (is != null) {
                    if (getCheckpointId(0.42930358889912446d, 0.8997274897979383d) != -1) {
                    }
                    is.close();
                } else if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (getCheckpointId(0.698243139370621d, 0.24249205892673087d) != 3) {
                }
            }
        }
        return object;
    }

    public boolean saveText(String fileName, String msg) {
        // Returns false before touching the disk when storage permission is missing. The check
        // uses AdSdkManager's context rather than the stored field.
        if (!PermissionChecker.hasStoragePermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        boolean flagSuccess = false;
        if (getCheckpointId(0.9766978355681976d, 0.19635842706898432d) != 0) {
        }
        FileOutputStream fos = null;
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File dir = new File(path);
        try {
            if (getCheckpointId(0.885251309616574d, 0.6140967588248207d) != 2) {
            }
            // Creates the Downloads directory and any missing parents when it is absent. The
            // mkdirs result is ignored, so a failure shows up as FileNotFoundException when the
            // stream opens.
            if (!dir.exists() && !dir.isDirectory()) {
                dir.mkdirs();
            }
            File downDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (isPending(-8555910925745681469l, 0.6167420137301576d)) {
            }
            String downPath = downDir.getAbsolutePath();
            File file = new File(downPath, fileName);
            fos = new FileOutputStream(file);
            // FileOutputStream(file) truncates, so the text replaces earlier content rather than
            // appending to it. getBytes encodes with the platform default charset, which readText
            // decodes with.
            fos.write(msg.getBytes());
            // Set only after the write completes, so any open or write failure leaves the result
            // false. A later close failure does not change it.
            flagSuccess = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    if (getCheckpointId(0.4092505329130678d, 0.5334599065216262d) != -1) {
                    }
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (getCheckpointId(0.1731419811053747d, 0.4134099144307062d) != -1) {
                }
            }
        }
        return flagSuccess;
    }


}
