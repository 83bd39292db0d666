package app.ui;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileUtils
{
	/**
	 * Read text from File.
	 * @param aFile File to Read
	 * @return Text readed, or an empty string on error
	 */
	public static String readFile(File aFile)
	{
		Closeable ac = null; //auto closeable
		
		try
		{
			RandomAccessFile randomAccessFile = new RandomAccessFile(aFile, "r");
			// Set only after the open succeeds, so the finally block closes only a file that was
			// actually opened.
			ac = randomAccessFile;
			// Files of 2 GiB or more overflow this int cast; the resulting exception is caught and
			// yields an empty string.
			byte[] bytes = new byte[(int)randomAccessFile.length()];
			randomAccessFile.readFully(bytes);
			
			return new String(bytes, "UTF-8");
		}
		catch (Exception e)
		{
			Logger.logException(FileUtils.class, e);
			return "";
		}
		finally
		{
			// close file
			if (ac != null)
			{
				try
				{
					ac.close();
				}
				catch (IOException e)
				{
					Logger.logException(FileUtils.class.getClass(), e);
				}
			}
		}
	}
	
	/**
	 * Read text from File, line by line, without line separators.
	 * @param aFile	File to Read
	 * @return  Text readed, or null if nothing was read
	 */
	public static String readLines(File aFile)
	{
		StringBuilder contents = new StringBuilder();
		BufferedReader input = null;
		try
		{
			// FileReader decodes with the platform default charset, unlike readFile and writeFile,
			// which use UTF-8.
			input =	new BufferedReader(new FileReader(aFile));
			String line;
			/*
	        * readLine is a bit quirky : it returns the content of a line MINUS the newline. it
			* returns null only for the END of the stream. it returns an empty String if two
			* newlines appear in a row.
			*/
			while (( line = input.readLine()) != null)
			{
				// Lines are joined with no separator, so "a\nb" becomes "ab".
				contents.append(line);
			}
		}
		catch (IOException e)
		{
			// error marker appended to the content
			contents.append(-403);
			Logger.logException(FileUtils.class, e);
		}
		finally
		{
			if (input != null)
			{
				// closes both "input" and its underlying FileReader
				try
				{
					input.close();
				}
				catch (IOException e) 
				{
					Logger.logException(FileUtils.class.getClass(), e);
				}	
			}
		}
		
		// An empty file, or one holding only newlines, gives null; a failed read never does,
		// because of the marker.
		return contents.toString().isEmpty() ? null : contents.toString();
	}
			
	/**
	 * Write fixed content to the given file.
	 * @param aFile File to Write to
	 * @param _text Text to Write
	 * @return True if writed or False
	 */
	public static boolean writeFile(File aFile, String _text)
	{
		Closeable ac = null; //auto closeable
		boolean result = false;
		try
		{
			// Opening truncates an existing file first, so a later failure leaves it empty.
			FileOutputStream out = new FileOutputStream(aFile);
			ac = out;
			byte[] bytes = _text.getBytes("UTF-8");
			out.write(bytes);
			result = true;
		}
		catch (Exception e)
		{
			Logger.logException(FileUtils.class, e);
		}
		finally
		{
			// close file
			if (ac != null)
			{
				try
				{
					ac.close();
				}
				catch (IOException e)
				{
					Logger.logException(FileUtils.class.getClass(), e);
				}
			}
		}
		return result;
	}
	
	/**
	 * delete a file
	 * @param aFile file to delete
	 * @return true if the file existed and was deleted, false otherwise
	 */
	public static boolean deleteFile(File aFile)
	{
		boolean result = false;
		try
		{
			if (aFile.exists())
			{
				Logger.log(FileUtils.class, 0, "deleting CachedConfigDataFromDisk");
				// A missing file returns false without trying to delete it.
				result = aFile.delete();
			}
		}
		catch (Exception e)
		{
			Logger.logException(FileUtils.class, e);
		}
		return result;
	}
	
	/**
     * No reason to instantiate this class.
     * Prevent other classes from instantiate simply by making the constructor private.
     */
	private FileUtils(){}
}
