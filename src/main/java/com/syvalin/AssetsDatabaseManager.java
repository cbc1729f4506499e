/*
 * Copies SQLite database files from the app's assets into its database directory on first use,
 * opens them read-only, and caches each handle by file name. initManager must run before
 * getManager returns non-null, and getDatabase reuses a cached handle only while it is still open.
 */
package com.syvalin;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 把 assets 中的数据库拷贝到应用的数据库目录并打开
 */
public class AssetsDatabaseManager
{

	private static AssetsDatabaseManager instance = null;

	private final Context context;

	/** 已打开的数据库，以文件名为键 */
	private final Map<String, SQLiteDatabase> databases = new HashMap<String, SQLiteDatabase>();

	private AssetsDatabaseManager(Context context)
	{
		this.context = context;
	}

	public static void initManager(Context context)
	{
		Context appContext = context.getApplicationContext();
		// The application context is kept rather than the caller's, and a different application
		// context replaces the manager along with its cached handles.
		if (instance == null || instance.context != appContext) {
			instance = new AssetsDatabaseManager(appContext);
		}
	}

	public static AssetsDatabaseManager getManager()
	{
		return instance;
	}

	/**
	 * 取得数据库，第一次使用时从 assets 拷贝
	 * 
	 * @param name assets 中数据库文件的名称
	 */
	public SQLiteDatabase getDatabase(String name)
	{
		SQLiteDatabase db = databases.get(name);
		if (db != null && db.isOpen()) {
			return db;
		}
		File file = context.getDatabasePath(name);
		// A file already on disk is opened as is, so the asset is copied at most once per name.
		if (!file.exists()) {
			try {
				copyAssetsToFile(name, file);
			} catch (IOException e) {
				throw new IllegalStateException("cannot copy " + name + " from assets", e);
			}
		}
		db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		databases.put(name, db);
		return db;
	}

	private void copyAssetsToFile(String name, File file) throws IOException
	{
		file.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(name);
		// Writing to a .tmp file and renaming it at the end keeps a half-written copy from ever
		// sitting under the real name, where the exists check would accept it as complete.
		File tmp = new File(file.getPath() + ".tmp");
		try {
			OutputStream out = new FileOutputStream(tmp);
			try {
				byte[] buffer = new byte[8192];
				int length;
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
		if (!tmp.renameTo(file)) {
			throw new IOException("cannot rename " + tmp + " to " + file);
		}
	}
}
