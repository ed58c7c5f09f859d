/*
 * Resolves autonomous system numbers to names. It checks a properties file under the system root
 * first, then a system property chooses either a bulk whois query over a socket or a local file of
 * fixed-width records. The whois path sends one request per batch, pairs reply lines with numbers
 * by position, and retries once on the backup host, tracking the current host in a shared static
 * field. The main method builds the local file by querying numbers in batches and appending sorted
 * 200-byte records, which the binary search relies on.
 */
package com.obviro.netflow.as;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class WhoIs
{
	private static Logger log = Logger.getLogger(WhoIs.class);
	private static String PRIMARY_URL = "v4.whois.cymru.com";
	private static String BACKUP_URL = "v4-peer.whois.cymru.com";
	private static int DEFAULT_PORT = 43;
	/**
	 * Host of the current whois query; it is static, so all instances share it, and
	 * exceptionHandler reads it to tell whether the backup host already failed.
	 */
	private static String host;
	private static int port = DEFAULT_PORT;
	private static String systemRoot = System.getProperty("oware.user.root");
	private String useWhoIs = System.getProperty("ta.autonomous.system.usewhois", "false");
	private String userDefinedFile = System.getProperty("ta.autonomous.system.userdefinedfile");
	/**
	 * Each record is a 10-byte number field, a 189-byte name field and a newline, giving 200 bytes
	 * per line.
	 */
	private static final int MAX_LENGTH_PER_LINE = 200;
	private static final int MAX_ASNUMBER_LENGTH = 10;
	private static final int MAX_ASNAME_LENGTH = 189;
	private static final String NO_NAME = "NO_NAME";

	public Map<Integer,String> lookupNames(List<Integer> pASNs)
	{
		Map<Integer,String> _asNameMap = new HashMap<Integer,String>();
		List<Integer> _pendingASNs = new ArrayList<Integer>();
		_pendingASNs.addAll(pASNs);
		
		//Check user Defined file (Highest precedence)
		boolean _exists = (new File(systemRoot + userDefinedFile)).exists();
		if(_exists)
		{
			Properties _props = loadUserDefinedFile();
			_asNameMap = lookupNamesFromUserDefinedFile(_props, pASNs);
		}
		// Numbers named by the user file are not looked up again, which gives that file precedence
		// over both other sources.
		_pendingASNs.removeAll(_asNameMap.keySet());
		
		if (useWhoIs.equals("true"))
		{
			_asNameMap.putAll(lookupNamesFromWhoIs(_pendingASNs, PRIMARY_URL));
		}
		else
		{
			_asNameMap.putAll(lookupNamesFromFile(_pendingASNs));
		}
		
		return _asNameMap;
	}
	
	private Properties loadUserDefinedFile()
	{
		// A missing or unreadable file is logged and yields an empty or partly loaded property set
		// rather than an exception.
		Properties _props  = new Properties();
		FileInputStream _fis = null;
		
		try
		{
			_fis = new FileInputStream(new File(systemRoot + userDefinedFile));
			_props.load(_fis);
		}
		catch(Exception _e)
		{
			log.error(_e,_e);
		}
		finally
		{
			try
			{
				if(_fis != null)
				{
					_fis.close();
				}
			}
			catch(IOException _e)
			{
				log.error(_e,_e);
			}
		}
		return _props;
	}
	
	private Map<Integer,String> lookupNamesFromFile(List<Integer> pASNs)
	{
		Map<Integer,String> _asNameMap = new HashMap<Integer,String>();
		RandomAccessFile _raf = null;
		String _defaultASFile = systemRoot + "//owareapps//trafficanalyzer//lib//DefaultASFile.txt";

		try
		{
			 _raf = new RandomAccessFile(_defaultASFile, "r");
			// Any error is logged and leaves the map empty, so the caller gets no names from this
			// source.
			_asNameMap = fileSearch(_raf, pASNs);
			_raf.close();
		}
		catch(Exception _e)
		{
			log.error(_e,_e);
		}
		finally
		{
			try
			{
				if(_raf != null)
				{
					_raf.close();
				}
			}
			catch(IOException _e)
			{
				log.error(_e,_e);
			}
		}
		return _asNameMap;
	}
	
	public Map<Integer,String> lookupNamesFromWhoIs(List<Integer> pASNs, String pHost)
	{
		SortedMap<Integer,String> _asnNameMap  = new TreeMap<Integer,String>();
		StringBuffer _sb = new StringBuffer ();
		host = pHost;
		
		if ((pASNs == null) || (pASNs.isEmpty()))
		{
			return _asnNameMap;
		}
		
		// Builds one bulk request, for example begin, AS42, AS43 and end on separate lines, so all
		// numbers go in a single round trip.
		_sb.append("begin \n");
		for(int _asn : pASNs)
		{
			_sb.append("AS" + _asn + "\n");
		}
		_sb.append("end \n");
		
		try
		{
			Socket s = new Socket(host, port);
			// A read that blocks longer than 20 seconds throws an IOException, which routes the
			// batch to the backup host.
			s.setSoTimeout(20000); // 20 seconds timeout
			s.getInputStream();
			OutputStream _out = s.getOutputStream();
			BufferedReader _bReader = new BufferedReader(new InputStreamReader(s.getInputStream()));
			byte[] _buf = _sb.toString().getBytes();
			_out.write(_buf);
			_sb.setLength(0);

			while (true)
			{
				String _str = _bReader.readLine();
				if (_str == null)
				{
					break;
				}
				
				// An empty reply line becomes a placeholder because the tokenizer in
				// processASNames drops empty tokens, which would shift every later name onto the
				// wrong number.
				if (_str.length() == 0)
				{
					_str = "NO_NAME";
				}
				_sb.append(_str + "\n");
			}
			
			// Close connection with the Server
			s.close();
			
			List<String> _asNames = processASNames(_sb.toString());
			if (_asNames != null)
			{
				// Line i is paired with requested number i, so the reply must hold one name line
				// per number in request order; a placeholder for 42 becomes NO_NAME 42.
				for(int i = 0; i < _asNames.size(); i++)
				{
					if(_asNames.get(i).equals(NO_NAME))
					{
						_asNames.set(i, NO_NAME + " " + pASNs.get(i));
					}
					_asnNameMap.put(pASNs.get(i),_asNames.get(i));
				}
			}
		}
		catch(UnknownHostException _e)
		{
			_asnNameMap.putAll(exceptionHandler(pASNs, _e.getMessage()));
		}
		catch(IOException _e)
		{
			_asnNameMap.putAll(exceptionHandler(pASNs, _e.getMessage()));
		}
		return _asnNameMap;
	}
	
	/**
	 * Retries the batch once on the backup host; a failure there is logged as a warning and yields
	 * an empty map, which ends the recursion.
	 */
	private Map<Integer, String>exceptionHandler(List<Integer> pASNs, String pErrorMessage)
	{
		Map<Integer,String> _asnNameMap = new HashMap<Integer,String>();
		
		// Backup already failed: give up
		if (host.equals(BACKUP_URL)) {
			log.warn(pErrorMessage);
			return _asnNameMap;
		}
		
		// Try backup url
		return lookupNamesFromWhoIs(pASNs, BACKUP_URL);
	}
	
	
	/**
	 * Splits the reply into lines, skipping any line that contains bulk mode in any letter case,
	 * and returns null rather than an empty list when no line is left.
	 */
	private List<String> processASNames(String pData)
	{

		StringTokenizer _st = new StringTokenizer(pData,"\n");
		List<String> _asNames = null;
		
		while (_st.hasMoreTokens())
		{
			String _value = _st.nextToken();
			
			if (_value.toLowerCase().contains("bulk mode"))
			{ 
				continue;
			}
			
			if (_asNames == null)
			{
				_asNames = new ArrayList<String>();
			}
			_asNames.add(_value);
		}
		
		return _asNames;
	}
	
	private  Map<Integer, String> fileSearch(RandomAccessFile pRaf, List<Integer> pASNs)throws IOException
	{
		Map<Integer, String> _asNameMap  = new HashMap<Integer, String>();
		// Runs one binary search per number; since binarySearch returns the number's own digits
		// when it is absent, each requested number gets an entry.
		for(Integer _asn : pASNs)
		{
			String _asName = binarySearch(pRaf, _asn);
			if (_asName != null)
			{
				_asNameMap.put(_asn, _asName);
			}
		}
		return _asNameMap;
	}
	/*
	 * Returns the AS name, or the AS number as a string if it is not found
	 */
	private String binarySearch(RandomAccessFile pRaf, int pASN)throws IOException
	{
		int _first = 0;
		int _last = 0;
		int _mid = 0;
		String _value = Integer.toString(pASN);
		try
		{
			byte[] _asNumbytes = new byte[MAX_ASNUMBER_LENGTH];
			byte[] _asNamebytes = new byte[MAX_ASNAME_LENGTH];
			// Counts whole records: a 2000-byte file holds 10 records, so the search spans indexes
			// 0 to 9, and records must be sorted by number; a blank number field compares as 0.
			_last = (int)(pRaf.length()/MAX_LENGTH_PER_LINE - 1);
			while(_first <= _last)
			{
				_mid = (_last + _first) / 2;
				pRaf.seek(_mid*MAX_LENGTH_PER_LINE);  // _mid -> number of lines
				pRaf.readFully(_asNumbytes);     // Read the AS number field of the line
				String _asNumber = new String(_asNumbytes).trim();
				int _asn = 0;
				if (!_asNumber.isEmpty())
				{
					_asn = Integer.parseInt(_asNumber); // Number to compare (AS Number)
				}
				
				if (pASN < _asn)
				{
					_last = _mid - 1;
				}
				else if(pASN > _asn)  
				{
					_first = _mid + 1;
				}
				else
				{
					// After the 10-byte number the file pointer sits at the name field, so the
					// next 189 bytes are the padded name, trimmed here.
					pRaf.read(_asNamebytes, 0, MAX_ASNAME_LENGTH);
					_value = new String(_asNamebytes).trim();
					return _value;
				}
			}
		}
		catch(Exception _e)
		{
			log.error(_e,_e);
		}
		return _value;
	}
	
	private Map<Integer,String> lookupNamesFromUserDefinedFile(Properties pProp, List<Integer> pASNs)
	{
		Map<Integer,String> _asNameMap = new HashMap<Integer,String>();
		for(Integer _asn : pASNs)
		{
			String _asName = pProp.getProperty(_asn.toString(), null);
			if(_asName != null)
			{
				_asNameMap.put(_asn, _asName);
			}
		}
		return _asNameMap;
	}
	
	public static void main(String[] args)
	{
		List<Integer> _asns = new ArrayList<Integer>();
		int _maxLength = 0;
		int _defaultMax = 0;
		String _defaultASFile = "DefaultASFile.txt";
		// No argument resolves numbers 0 through 65000; one argument sets that upper bound,
		// inclusive.
		if (args.length == 0)
			_defaultMax = 65000; 
		else if (args.length == 1){
			_defaultMax = Integer.parseInt(args[0]);
		} else {
			System.out.println("Usage: Whois max_count");
		}

		File _file = new File(_defaultASFile);
		boolean _exists = _file.exists();
		// An existing output file is deleted and a missing one created, so this run appends its
		// records to a fresh file.
		if(!_exists)
		{
			try {
				_file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();	
			}
		} else {
			_file.delete();
		}
		Date _date = new Date();
		System.out.println("Begin " + _date.toString());
		int _count = 0;
		int i = 0;
		for(i = 0; i <= _defaultMax; i++)
		{
			_asns.add(i);
			_count++;
			// Resolves in batches of 1000; with the default bound, 65001 numbers give 65 full
			// batches and a final batch holding only 65000.
			if (_count == 1000) {
				resolveASNs(_asns);
				_asns.clear();
				_count = 0;
			}
		}
		if (!_asns.isEmpty()) {
			resolveASNs(_asns);
		}

		System.out.println("Done " + new Date().toString());
	}
	private static void resolveASNs(List<Integer> pASNs) {
		WhoIs _whois = new WhoIs();
		// The result is a sorted map and batches run in ascending order, so records are written
		// sorted by number as binarySearch requires.
		Map<Integer,String> _asNameMap = _whois.lookupNamesFromWhoIs(pASNs, PRIMARY_URL);
		if (_asNameMap != null)
		{
			StringBuffer _sb = new StringBuffer();
			Set _eSet = _asNameMap.entrySet();
			Iterator _i = _eSet.iterator();
			while(_i.hasNext())
			{
				Map.Entry _me = (Map.Entry)_i.next();
				String _asNumber = Integer.toString((Integer) _me.getKey());
				String _asName = (String) _me.getValue();
				// Non-ASCII characters become '?' and the name is cut to 189 characters, so each
				// character is one byte and the record stays 200 bytes.
				_asName = _asName.replaceAll("[^\\x00-\\x7F]", "?");
				if (_asName.length() > MAX_ASNAME_LENGTH) {
					_asName = _asName.substring(0, MAX_ASNAME_LENGTH);
				}
				_sb.append(_asNumber);
				// Pads the number to 10 characters, for example 42 plus eight spaces, then the
				// name to 189 and adds a newline, for a 200-byte record.
				for (int j = _asNumber.length(); j < MAX_ASNUMBER_LENGTH; j++) {
					_sb.append(" ");
				}
				_sb.append(_asName);
				int _maxLength = 0;
				if (_asName.length() > _maxLength) {
					_maxLength = _asName.length();
				}
				for (int j = _asName.length(); j < MAX_ASNAME_LENGTH; j++) {
					_sb.append(" ");
				}
				_sb.append("\n");
			}
			writeFile(_sb.toString());
			_sb.setLength(0);
		}
	}
	private static void writeFile(String pStr) {
		BufferedWriter _out = null;
		String _defaultASFile = "DefaultASFile.txt";
		
		try {  // Catch errors in I/O if necessary.
			// Opens in append mode so each batch adds to the file that main started fresh.
			_out = new BufferedWriter(new FileWriter(_defaultASFile, true));

			_out.write(pStr);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (_out != null) _out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
