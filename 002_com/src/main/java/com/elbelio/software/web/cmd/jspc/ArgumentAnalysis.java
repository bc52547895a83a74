/*
 * Parses the command-line arguments of a JSP precompile tool into option fields that callers read
 * through getters. checkLogLevel makes one pass that validates only -loglevel and skips the values
 * of other switches. analyze makes a second pass that checks every other option, rejects repeated
 * switches, unknown switches and missing values, collects plain tokens as JSP file names, and
 * requires -root. Both passes reset and share the args/argPos cursor that nextArgs advances. A
 * -javacopt value is split and written straight into static collections of WebContainerProperties
 * while it is checked.
 */
package com.elbelio.software.web.cmd.jspc;

import com.elbelio.software.was.logger.Logger;
import com.elbelio.software.web.container.WebContainerProperties;
import com.elbelio.software.web.tools.FileChecker;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArgumentAnalysis {
	/**
	 * Static and shared by all instances; every error goes out as a message code with an optional
	 * argument array.
	 */
	private static Logger logger = Logger.getLogger("WebContainer");
	/**
	 * Accepted -source values, compared by exact equality after trimming, so "1.5" is accepted and
	 * "1.6" is rejected with KDJE53418-E.
	 */
	private static final String sourceOptionValue[] = {"1.3", "1.4","1.5","5"};

	private static final String SWITCH_JSPWORKDIR = "-jspworkdir";
	private static final String SWITCH_CLASSPATH = "-classpath";
	private static final String SWITCH_EXCLUDEFILE = "-excludefile";
	private static final String SWITCH_EXCLUDELIST = "-excludelist";
	private static final String SWITCH_SOURCE = "-source";
	private static final String SWITCH_KEEPGENERATED = "-keepgenerated";
	private static final String SWITCH_RESULTLIST = "-resultlist";
	private static final String SWITCH_LOGLEVEL = "-loglevel";
	private static final String SWITCH_JAVACOPT = "-javacopt";
	private static final String SWITCH_ROOT = "-root";
	private static final String SWITCH_CUSTOMDECVAR = "-customactiondeclarevariable";
	private static final String SWITCH_USEBEANNOCHECKCLASS = "-usebeannocheckclass";
	private static final String SWITCH_RTEXPRVALUETERMINATE = "-tagrtexprvalueterminate";
	private static final String SWITCH_NOCHECKRTEXPRVALUE = "-tagnocheckrtexprvalue";
	private static final String SWITCH_NOCHECKPREFIX = "-taglibnocheckprefix";
	private static final String SWITCH_IGNORECASE = "-customactionignorecaseattributename";
	private static final String SWITCH_DUPLICATEID = "-usebeannocheckduplicateid";  
	private static final String SWITCH_PAGEENCODING = "-pageencoding";
	/**
	 * Names refused for -jspworkdir, compared ignoring case, so "Classes" or "LIB" are rejected
	 * too.
	 */
	private static final String INVALID_DIR_NAMES[] = { "classes", "lib", "tags" };

	/**
	 * The four accepted -loglevel values; ERROR is also the default of logLevel when no -loglevel
	 * is given.
	 */
	private static final String ERROR = "error";
	private static final String WARNING = "warning";
	private static final String INFO = "info";
	private static final String DEBUG = "debug";

	/**
	 * Default work directory name, kept when -jspworkdir is absent.
	 */
	private String jspWorkDirName = "cosminexus_jsp_work";
	/**
	 * Stays null unless -classpath is given, and getClassPath then returns null.
	 */
	private ArrayList<String> classpath=null;;
	/**
	 * Filled by either -excludefile or -excludelist, never both; null when neither is given.
	 */
	private TreeSet<String> excludeFiles=null;
	private boolean keepGenerated=false;
	private File resultFile=null;
	private String logLevel=ERROR;
	private File rootDir=null;
	/**
	 * Created lazily on the first plain token; a TreeSet keeps the names sorted and drops
	 * duplicates, and it stays null when no file names are given.
	 */
	private TreeSet<String> jspFiles=null;
	private String source=null;
	private String pageEncoding=null;
	/**
	 * Cursor into args that nextArgs advances; analyze and checkLogLevel both reset it to 0 before
	 * their pass.
	 */
	private int argPos = 0;
	private String[] args = null;
	private boolean customDecVar = false;
	private boolean useBeanNoCheckClass = false;
	private boolean customIgnoreCase = false;
	private boolean useBeanNoCheckDupId =false;
	private boolean rtexprvalueTerminate = false;
	private boolean noCheckRtexprvalue = false;
	private boolean noCheckPrefix = false;


	/**
	 * Returns true only when every token is accepted and -root was seen. It stops at the first
	 * error, so fields set by earlier tokens keep their values. The local isSet flags detect a
	 * repeated switch within this one call, but the fields themselves are not reset between calls.
	 */
	public boolean analyze(String[] args) {
		this.args = args;
		argPos = 0;
		String token = null;
		boolean isSetJspwork=false;
		boolean isSetClasspath=false;
		boolean isSetExcludefile=false;
		boolean isSetExcludelist=false;
		boolean isSetSource=false;
		boolean isSetKeepgenerated=false;
		boolean isSetResultfile=false;
		boolean isSetJavacopt=false;
		boolean isSetRoot=false;
		boolean isSetPageEncoding=false;
		boolean isCustomDecVar = false;
		boolean isUseBeanNoCheckClass = false;
		boolean isRtexprvalueTerminate = false;
		boolean isNoCheckRtexprvalue = false;
		boolean isNoCheckPrefix = false;
		boolean isCustomIgnoreCase = false;
		boolean isUseBeanNoCkeckDupId = false;

		// An empty argument array is reported with the same missing-root message as a run without
		// -root.
		if (args.length > 0) {
			while ((token = nextArgs()) != null) {
				if (token.equals(SWITCH_JSPWORKDIR)) {
					if (!isSetJspwork) {
						String tmp = nextArgs();
						if (tmp != null) {
							tmp = tmp.trim();
							// \w covers only letters, digits and underscore, so "my_work1" passes
							// while "my-work" or "a/b" is rejected.
							Pattern p = Pattern.compile("[\\w]*");
							Matcher m = p.matcher(tmp);
							if (!m.matches()) {
								logger.message(1L, 
										"KDJE53418-E",
										new String[] { SWITCH_JSPWORKDIR, tmp });
								return false;
							}

							for (int i = 0; i < INVALID_DIR_NAMES.length; i++) {
								if (tmp.equalsIgnoreCase(INVALID_DIR_NAMES[i])) {
									logger.message(1L, 
											"KDJE53422-E", new String[] { tmp });

									return false;
								}
							}

							jspWorkDirName = tmp;
							isSetJspwork = true;
						} else {
							noValueIsSpecified(SWITCH_JSPWORKDIR);
							printUsage();
							return false;
						}
					} else {
						illegalMultipleOptions(SWITCH_JSPWORKDIR);
						printUsage();
						return false;
					}

				} else if (token.equals(SWITCH_CLASSPATH)) {
					if (!isSetClasspath) {
						Iterator<String> i;
						String tmp = nextArgs();
						if (tmp != null) {
							tmp = tmp.trim();
							// A fresh list holds the entries split on File.pathSeparator.
							classpath = new ArrayList<String>();
							analizeLineDelimitedPathSeparator(tmp, classpath);
							i = classpath.iterator();
							while(i.hasNext()) {
								File classpathFile = new File(i.next());
								// The device-name check runs only where the separator is a
								// backslash, i.e. on Windows-style file systems.
								if(File.separatorChar == '\\' ) {
									if(FileChecker.isDeviceFileName(classpathFile)){
										logger.message(1L, "KDJE53438-E", new String[] { classpathFile.getPath()});
										return false;	
									}
								}
							}
							isSetClasspath = true;
						} else {
							noValueIsSpecified(SWITCH_CLASSPATH);
							printUsage();
							return false;
						}
					} else {
						illegalMultipleOptions(SWITCH_CLASSPATH);
						printUsage();
						return false;
					}

				} else if (token.equals(SWITCH_EXCLUDEFILE)) {
					if (!isSetExcludefile) {
						// -excludefile and -excludelist exclude each other; each branch checks the
						// other's flag, so the conflict is caught in either order.
						if (isSetExcludelist) {
							logger.message(1L,
									"KDJE53430-E");
							return false;
						}
						String tmp = nextArgs();
						if (tmp != null) {
							tmp = tmp.trim();
							ArrayList<String> tmp_excludeFiles = new ArrayList<String>();
							excludeFiles = new TreeSet<String> ();
							analizeLineDelimitedPathSeparator(tmp, tmp_excludeFiles);
							Iterator<String> i = tmp_excludeFiles.iterator();
							while (i.hasNext()) {
								String aJspFilePath = i.next();
								String normalized = null;
								// Short-circuit order means normalizePath runs only on a path that
								// passed validation, and a null result from it also rejects the
								// entry.
								if (!JspcUtil.validateJspFilePath(aJspFilePath)
										|| (normalized = JspcUtil.normalizePath(aJspFilePath)) == null) {
									logger.message(1L,
											"KDJE53419-E",
											new String[] { aJspFilePath });
									return false;
								}
								excludeFiles.add(normalized);
							}
							isSetExcludefile = true;
						} else {
							noValueIsSpecified(SWITCH_EXCLUDEFILE);
							printUsage();
							return false;
						}
					} else {
						illegalMultipleOptions(SWITCH_EXCLUDEFILE);
						printUsage();
						return false;
					}
				} else if (token.equals(SWITCH_EXCLUDELIST)) {
					if (!isSetExcludelist) {
						if (isSetExcludefile) {
							logger.message(1L,
									"KDJE53430-E");
							return false;
						}
						String tmp = nextArgs();
						if (tmp != null) {
							tmp = tmp.trim();
							File ff = new File(tmp);
							// Only the last name component is matched against the allowed
							// characters; the directories in the path are not checked.
							if (!checkFileName(ff)) {
								logger.message(1L,
										"KDJE53418-E",
										new String[] { SWITCH_EXCLUDELIST, tmp });
								return false;
							}
							ExcludedJspFiles ejf = new ExcludedJspFiles();
							// On failure this returns false without printing usage or logging a
							// message here.
							if(!ejf.readExcludedJspListFile(ff)){
								return false;
							} else {
								// The cast needs the returned collection to be a TreeSet at
								// runtime, or a ClassCastException is thrown.
								excludeFiles = (TreeSet<String>) ejf.getExcludedJspFiles();
							}
							isSetExcludelist = true;
						} else {
							noValueIsSpecified(SWITCH_EXCLUDELIST);
							printUsage();
							return false;
						}
					} else {
						illegalMultipleOptions(SWITCH_EXCLUDELIST);
						printUsage();
						return false;
					}
			} else if (token.equals(SWITCH_SOURCE)) {
				if (!isSetSource) {
					String tmp = nextArgs();
					if (tmp != null) {
						tmp = tmp.trim();
						boolean match = false;
						// The loop stops at the first equal entry; if none matches, match stays
						// false and the value is rejected.
						for(int i =0 ;i < sourceOptionValue.length ; i++) {
							match = tmp.equals(sourceOptionValue[i]);
							if(match) {
								source = tmp;
								isSetSource = true;
								break;
							}
						}
						if(!match) {
							logger.message(1L, 
								"KDJE53418-E", new String[] { SWITCH_SOURCE, tmp });
							return false;
						}
					} else {
						noValueIsSpecified(SWITCH_SOURCE);
						printUsage();
						return false;
					}
				} else {
					illegalMultipleOptions(SWITCH_SOURCE);
					printUsage();
					return false;
				}

			} else if (token.equals(SWITCH_KEEPGENERATED)) {
				if (!isSetKeepgenerated) {
					keepGenerated = true;
					isSetKeepgenerated=true;
				} else {
					illegalMultipleOptions(SWITCH_KEEPGENERATED);
					printUsage();
					return false;
				}
			} else if (token.equals(SWITCH_RESULTLIST)) {
				if (!isSetResultfile) {
					String tmp = nextArgs();
					if(tmp != null) {
						tmp=tmp.trim();
						resultFile = new File(tmp);
						if (!checkFileName(resultFile)) {
							logger.message(1L, 
									"KDJE53418-E",
									new String[] { SWITCH_RESULTLIST, tmp });
							return false;
						}
						isSetResultfile=true;
					} else {
						noValueIsSpecified(SWITCH_RESULTLIST);
						printUsage();
						return false;
					}
				} else {
					illegalMultipleOptions(SWITCH_RESULTLIST);
					printUsage();
					return false;
				}
			} else if (token.equals(SWITCH_LOGLEVEL)) {
				// Log level is handled by checkLogLevel; only skip its value here
				nextArgs();
			} else if (token.equals(SWITCH_JAVACOPT)) {
				if (!isSetJavacopt) {
					String tmp = nextArgs();
					// An empty value counts as missing, unlike the other value options, which
					// accept an empty string.
					if (tmp != null && tmp.length() != 0) {
						// The parse adds options to the static javacOptions and
						// javacDefaultOptions as it goes, so parts before a rejected spot have
						// already been stored.
						if (!verifyJavacCompileOptions(tmp)) {
							logger.message(1L, 
									"KDJE53418-E",
									new String[] { SWITCH_JAVACOPT, tmp });
							return false;
						}
						isSetJavacopt=true;
					} else {
						noValueIsSpecified(SWITCH_JAVACOPT);
						printUsage();
						return false;
					}
				} else {
					illegalMultipleOptions(SWITCH_JAVACOPT);
					printUsage();
					return false;
				}
			} else if (token.equals(SWITCH_ROOT)) {
				if (!isSetRoot) {
					String tmp = nextArgs();
					if (tmp != null) {
						// Unlike the other values, the -root value is used untrimmed.
						rootDir = new File(tmp);
						if (!JspcUtil.validateDirectory(rootDir)) {
							String dirName = null;
							try {
								// The canonical path is preferred for the message; if resolving it
								// fails, the absolute path is shown and the IOException is logged.
								dirName = rootDir.getCanonicalPath();
							} catch (IOException ioe) {
								dirName = rootDir.getAbsolutePath();
								logger.log(1L, "KDJE81806-E", ioe);
							}
							logger.message(1L, "KDJE53413-E",
									new String[] { dirName });
							return false;
						}
						isSetRoot = true;
					} else {
						noValueIsSpecified(SWITCH_ROOT);
						printUsage();
						return false;
					}
				} else {
					illegalMultipleOptions(SWITCH_ROOT);
					printUsage();
					return false;
				}
			} else if (SWITCH_PAGEENCODING.equals(token)) {
				if (!isSetPageEncoding) {
					// The value is stored before it is verified, so a rejected encoding stays in
					// pageEncoding.
					pageEncoding = nextArgs();
					if(pageEncoding != null) {
						if(verifyPageEncodingOption(pageEncoding)) {
							isSetPageEncoding = true;
						} else {
							return false;
						}
					} else {
						noValueIsSpecified(SWITCH_PAGEENCODING);
						printUsage();
						return false;
					}
				} else {
					illegalMultipleOptions(SWITCH_PAGEENCODING);
					printUsage();
					return false;
				}
			} else if (token.equals(SWITCH_CUSTOMDECVAR)) {
				if (!isCustomDecVar) {
					customDecVar = true;
					isCustomDecVar = true;
				} else {
					illegalMultipleOptions(SWITCH_CUSTOMDECVAR);
					printUsage();
					return false;
				}
			} else if (token.equals(SWITCH_USEBEANNOCHECKCLASS)) {
				if (!isUseBeanNoCheckClass) {
					useBeanNoCheckClass = true;
					isUseBeanNoCheckClass = true;
				} else {
					illegalMultipleOptions(SWITCH_USEBEANNOCHECKCLASS);
					printUsage();
					return false;
				}
			} else if (token.equals(SWITCH_RTEXPRVALUETERMINATE)) {
				if (!isRtexprvalueTerminate) {
					rtexprvalueTerminate = true;
					isRtexprvalueTerminate = true;
				} else {
					illegalMultipleOptions(SWITCH_RTEXPRVALUETERMINATE);
					printUsage();
					return false;
				}
			} else if (token.equals(SWITCH_NOCHECKRTEXPRVALUE)) {
				if (!isNoCheckRtexprvalue) {
					noCheckRtexprvalue = true;
					isNoCheckRtexprvalue = true;
				} else {
					illegalMultipleOptions(SWITCH_NOCHECKRTEXPRVALUE);
					printUsage();
					return false;
			    }
			} else if (token.equals(SWITCH_NOCHECKPREFIX)) {
				if (!isNoCheckPrefix) {
					noCheckPrefix = true;
					isNoCheckPrefix = true;
				} else {
					illegalMultipleOptions(SWITCH_NOCHECKPREFIX);
					printUsage();
					return false;
			    }
			} else if (token.equals(SWITCH_IGNORECASE)) {
				if (!isCustomIgnoreCase) {
					customIgnoreCase = true;
					isCustomIgnoreCase = true;
				} else {
					illegalMultipleOptions(SWITCH_IGNORECASE);
					printUsage();
					return false;
			    }
			} else if (token.equals(SWITCH_DUPLICATEID)) {
				if (!isUseBeanNoCkeckDupId){
					useBeanNoCheckDupId = true;
					isUseBeanNoCkeckDupId = true;
				} else {
					illegalMultipleOptions(SWITCH_DUPLICATEID);
					printUsage();
					return false;
			    }
			} else if (token.startsWith("-")) {
				logger.message(1L, "KDJE53434-E", new String[] {token});
				printUsage();
				return false;
			} else {
				if (jspFiles == null) {
					jspFiles = new TreeSet<String>();
				}
				jspFiles.add(token);
			}
		}
		// -root is mandatory even when every other token was valid.
		if(!isSetRoot) {
			logger.message(1L, "KDJE53431-E");
			printUsage();
			return false;
		}
		return true;

		} else {
			logger.message(1L, "KDJE53431-E");
			printUsage();
			return false;
		}
	}

	/**
	 * First pass: it consumes the values of value-taking switches so that a value such as
	 * "-javacopt -loglevel" is not read as a switch. Unknown switches and plain tokens are ignored
	 * here. Returns true with logLevel left at ERROR when no -loglevel is given.
	 */
	public boolean checkLogLevel(String[] args) {
		this.args = args;
		argPos = 0;
		boolean isSetLoglevel = false;
		String token = null;
		String tmp = null;

		if (args.length > 0) {
			while ((token = nextArgs()) != null) {
				if (token.equals(SWITCH_JSPWORKDIR)) {
					tmp = nextArgs();
				} else if (token.equals(SWITCH_CLASSPATH)) {
					tmp = nextArgs();
				} else if (token.equals(SWITCH_EXCLUDEFILE)) {
					tmp = nextArgs();
				} else if (token.equals(SWITCH_EXCLUDELIST)) {
					tmp = nextArgs();
				} else if (token.equals(SWITCH_SOURCE)) {
					tmp = nextArgs();
				} else if (token.equals(SWITCH_KEEPGENERATED)) {
					;
				} else if (token.equals(SWITCH_RESULTLIST)) {
					tmp = nextArgs();
				} else if (token.equals(SWITCH_LOGLEVEL)) {
					if (!isSetLoglevel) {
						tmp = nextArgs();
						if (tmp != null) {
							// Matching is case-sensitive, so "DEBUG" is rejected and only the
							// lower-case names pass.
							if (tmp.equals(ERROR) || tmp.equals(WARNING)
									|| tmp.equals(INFO) || tmp.equals(DEBUG)) {
								logLevel = tmp;
								isSetLoglevel = true;
							} else {
								logger.message(1L, "KDJE53418-E",
										new String[] { SWITCH_LOGLEVEL, tmp });
								return false;
							}
						} else {
							noValueIsSpecified(SWITCH_LOGLEVEL);
							printUsage();
							return false;
						}
					} else {
						illegalMultipleOptions(SWITCH_LOGLEVEL);
						printUsage();
						return false;
					}
				} else if (token.equals(SWITCH_JAVACOPT)) {
					tmp = nextArgs();
				} else if (token.equals(SWITCH_ROOT)) {
					tmp = nextArgs();
				} else if (SWITCH_PAGEENCODING.equals(token)) {
				    tmp = nextArgs();
				}
			}
		}
		return true;
	}

	/**
	 * Returns the next token and advances argPos, or null once the array is used up; the caller
	 * loops until null.
	 */
	private String nextArgs() {
		if (argPos >= args.length) {
			return null;
		} else {
			return args[argPos++];
		}
	}

	/**
	 * StringTokenizer skips empty fields, so with ':' as the separator "a::b" yields only "a" and
	 * "b", and a null line adds nothing.
	 */
	private void analizeLineDelimitedPathSeparator(String line,
			Collection<String> result) {

		if (line != null) {
			StringTokenizer st = new StringTokenizer(line,
					File.pathSeparator);
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				if (token != null) {
					result.add(token);
				}

			}
		}
	}

	/**
	 * Usage hint logged after syntax errors; value-check failures such as a bad -source do not
	 * print it.
	 */
	private void printUsage() {
		logger.message(1L, "KDJE53429-E");
	}

	/**
	 * Reports a switch that appears more than once.
	 */
	private void illegalMultipleOptions(String multipleOption) {
		logger.message(1L, "KDJE53427-E",
				new String[] { multipleOption });
	}
	
	/**
	 * Reuses the invalid-value message with an empty string as the value.
	 */
	private void noValueIsSpecified(String optionName) {
		logger.message(
				1L,
				"KDJE53418-E",
				new String[] { optionName, "" });
	}
	/**
	 * Allows only letters, digits, underscore and dots in the name, so "result.txt" passes and
	 * "result-list.txt" fails; a null file is rejected.
	 */
	private boolean checkFileName(File file) {
		if(file != null) {
			String fileName = file.getName();
			Pattern p = Pattern.compile("[\\w.]*");
			Matcher m = p.matcher(fileName);
			if(m.matches()){
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	// Splits the javac options on unquoted spaces; the value following
	// -classpath, -encoding or -sourcepath is stored as a default option.
	private boolean verifyJavacCompileOptions(String javacOpt) {
		int start = 0;
		boolean quote = false;
		int size = javacOpt.length();
		String defaultOptionsKey = null;
		int pos;
		String op;
	    
		// Example: "-g -encoding UTF-8 -nowarn" adds "-g", remembers "-encoding" as a key, puts
		// UTF-8 under it, and the tail "-nowarn" is added after the loop.
		for(pos = 0; pos< size; pos++){
			// A space inside quotes is part of the current option; outside quotes it ends the
			// option, and consecutive spaces produce no empty option because start equals pos.
			if (javacOpt.charAt(pos) == ' ') {
				if(quote)
					continue;
				if (start != pos) {
					op = javacOpt.substring(start, pos);
					if(op.startsWith("\"")) {
						op = getOptionString(op);
					}
					if ("-classpath".equals(op) ||
						"-encoding".equals(op) ||
						"-sourcepath".equals(op)) {
						defaultOptionsKey = javacOpt.substring(start, pos);
					} else {
						if(defaultOptionsKey != null) {
							WebContainerProperties.javacDefaultOptions.put(defaultOptionsKey, op);
							defaultOptionsKey = null;
						} else {
							WebContainerProperties.javacOptions.add(op);
						}
					}
				}
				start = pos + 1;
			} else if (javacOpt.charAt(pos) == '\\') {
				// Inside quotes, a backslash before a quote skips that quote so it does not toggle
				// the quote state.
				if (quote && javacOpt.charAt(pos + 1) == '"')
					pos++;
				continue;
			} else if (javacOpt.charAt(pos) == '"') {
				// A closing quote must be followed by a space or the end of the string; "\"a\"b"
				// is rejected.
				if (quote && pos + 1 != size &&
						javacOpt.charAt(pos + 1) != ' ')
					return false;
				quote = !quote;
			}
		}
		
		// Handles the last option, which no trailing space ends; a quoted tail without a closing
		// quote is rejected.
		if (start != size) {
			String opValue = javacOpt.substring(start, pos);
			if(opValue.startsWith("\"")) {
				if(opValue.endsWith("\"")) {
					opValue = getOptionString(opValue);
				} else {
					return false;
				}
			}
			// A key left pending by a trailing option takes this last value; if the string ends
			// right after the key, the key itself is added as a plain option.
			if(defaultOptionsKey != null) {
				WebContainerProperties.javacDefaultOptions.put(defaultOptionsKey, opValue);
				defaultOptionsKey = null;
			} else {
				WebContainerProperties.javacOptions.add(opValue);
			}
		}
		return true;
	}
	// Strips the surrounding quotes and unescapes \" sequences.
	private String getOptionString(String option) {
		int index = 0;
		int curr = 0;
		String opt = null;
		StringBuffer optionBuffer = new StringBuffer(256);

		opt = option.substring(1, option.length() - 1);
		index = opt.indexOf("\\\"", curr);

		if(index == -1) {
			return opt;
		}

		// Copies each piece before an escaped quote, adds a plain quote, and skips the
		// two-character escape.
		while(index != -1) {
			optionBuffer.append(opt.substring(curr, index));
			optionBuffer.append("\"");
			curr = index + 2;
			index = opt.indexOf("\\\"", curr);
		}

		optionBuffer.append(opt.substring(curr));

		return optionBuffer.toString();
	}
    public String getJspWorkDirName() {
        return jspWorkDirName;
    }
    /**
     * Returns the internal list itself, so callers share it with this object.
     */
    public ArrayList<String> getClassPath() {
        return classpath;
    }
   
    public TreeSet<String> getExcludeFiles() {
        return excludeFiles;
    }
   
    public boolean isKeepGenerated() {
        return keepGenerated;
    }
   
    public File getResultFile() {
        return resultFile;
    }
   
    public String getLogLevel() {
        return logLevel;
    }
    public File getRootDir() {
        return rootDir;
    }

    /**
     * Null when no file names were given on the command line.
     */
    public TreeSet<String> getJspFiles() {
        return jspFiles;
    }

    public String getSource() {
        return source;
    }

    public String getPageEncoding() {
        return pageEncoding;
    }
    public boolean getCustomActionDecVar() {
    	 return customDecVar;
    }
    public boolean getUseBeanNoCheckClass() {
   	 return useBeanNoCheckClass;
   }
    public boolean getCustomIgnoreCase() {
     	 return customIgnoreCase;
    }
    public boolean getUseBeanNoCheckDuplicateId() {
     	 return useBeanNoCheckDupId;
    }
    public boolean getRtexprvalueTerminate() {
    	return rtexprvalueTerminate;
    }
    public boolean getNoCheckRtexprvalue() {
    	return noCheckRtexprvalue;
    }
    public boolean getNoCheckPrefix() {
    	return noCheckPrefix;
    }

    /**
     * Charset.isSupported throws for illegal names; the catch turns that into an unsupported
     * result, logged in detail only when debug output is enabled.
     */
    private boolean verifyPageEncodingOption(String encodingName) {
        boolean supportedFlag = false;
        try {
            supportedFlag = Charset.isSupported(encodingName);
        } catch(Exception exp) {
            if (logger.isDebugCmpEnabled()) {
                logger.log(128L, "KDJE81830-E", exp);
            }
        }
        // Every unsupported or illegal name is reported here with its own message, separate from
        // the usage hint.
        if(!supportedFlag) {
            logger.message(1L, "KDJE53441-E", new String[] {encodingName});
        }
        return supportedFlag;
    }
}
