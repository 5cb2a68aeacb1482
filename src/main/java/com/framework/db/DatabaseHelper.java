package com.framework.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	//The Android's default system path of your application database.   
	private String databasePath = "";
	/**
	 * The asset file copied on first run must carry this same name.
	 */
	private static String databaseName = "TiengHanDB.sqlite";
 
	public SQLiteDatabase database; 
	private Context context;
	
	/**
	 * Creates an empty database on the system and rewrites it with your own database.
	 * @param context
	 * @throws IOException 
	 */
	public DatabaseHelper(Context context) throws IOException {
		// Version 1 with empty onCreate and onUpgrade: the schema comes only from the asset file,
		// and raising the version changes nothing.
		super(context, databaseName, null, 1);
		this.context = context;
		
		String dbFullPath = this.context.getFilesDir().getAbsolutePath();
		// For example, "/data/data/pkg/files" becomes "/data/data/pkg/databases". Note that
		// replace() changes every occurrence of "files" in the path.
		dbFullPath = dbFullPath.replace("files", "databases");
		
		databasePath = dbFullPath + File.separator;
		
		if(databaseExists()){
			openDatabase();
		}else{
			System.out.println("Database doesn't exist");
			//copying your database from your application's assets folder
			ensureDatabase();
		}
	}
	
	/**
	 * Copies the database from the assets folder and opens it if it doesn't exist yet.
	 * @throws IOException
	 */
	public void ensureDatabase() throws IOException {
	    if (!databaseExists()) {
			// Creates the databases directory and an empty file, so the FileOutputStream below has
			// a place to write.
			this.getReadableDatabase();
	        try {
				copyFromAssets();
			} catch (IOException e) {
				// A failed copy leaves no file behind, so the next start copies again.
				new File(databasePath + databaseName).delete();
				throw e;
			}
	        openDatabase();
	    }
	}
 
	/**
	 * Check if the database already exists to avoid re-copying the file each time you open the application. 
	 * @return true if it exists, false if it does not
	 */
	private boolean databaseExists() {
		boolean isExist= false;
		try{
			String myPath = databasePath + databaseName;
			File dbFile= new File(myPath);
		    // Only checks that the file is present; a failed copy deletes its file.
		    isExist= dbFile.exists();
		}catch(SQLiteException ex) {
			System.out.println("Database doesn't exist");
		}		
		
		return isExist; 
	}
	
	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and 
	 * handled. This is done by transferring bytestream.
	 */
	private void copyFromAssets() throws IOException {
		//Open your local db as the input stream
		InputStream myInput = context.getAssets().open(databaseName);
		
		// Path to the just created empty db
		String outFileName = databasePath + databaseName;
		
		OutputStream myOutput = null;
		try {
			//Open the empty db as the output stream
			myOutput = new FileOutputStream(outFileName);
			
			//transfer bytes from the inputfile to the outputfile
			int length;
			byte[] buffer = new byte[1024];
			// Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			
			myOutput.flush();
		} finally {
			//Close the streams, also when the copy fails
			if (myOutput != null) myOutput.close();
			myInput.close();
		}
	}
 
	public void openDatabase() throws SQLException {
		//Open the database
		String myPath = databasePath + databaseName;
	    // Opens read-write, and creates an empty database if the file is missing.
	    database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);	    
	}
 
	@Override
	public synchronized void close() {
	    // Closes the separately opened database as well as the helper's own.
	    if(database != null) database.close();
	    super.close();
	}
 
	@Override
	public void onCreate(SQLiteDatabase database) {}

 
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}
}
